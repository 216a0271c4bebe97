/*
 * Gson target for a paged list response: the entries sit three levels down, so a caller reads
 * results.data.item for them and pages for the page count.
 */
package radio.carapana.utils.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Competition {

    @SerializedName("results")
    public Data results;

    @SerializedName("pages")
    public int pages;

    public class Data {
        @SerializedName("data")
        public Item data;
    }

    public class Item {
        @SerializedName("items")
        public List<Result> item;
    }


    /**
     * The only Serializable type in this file; the enclosing Competition, Data and Item are not
     * Serializable.
     */
    public class Result implements Serializable {
        @SerializedName("id")
        public int id;
        @SerializedName("title")
        public String title;
        @SerializedName("ranking")
        public int ranking;
        @SerializedName("detail")
        public String detail;
        @SerializedName("url_logo")
        public String url_logo;
        @SerializedName("visitas")
        public int visitas;
        @SerializedName("extra")
        public String extra;
    }

}
