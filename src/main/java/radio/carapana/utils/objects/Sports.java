/*
 * Gson model for a match list nested as results.data.items; each Result is also the target that
 * Sports2.Result.build fills from another response shape.
 */
package radio.carapana.utils.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Sports {

    @SerializedName("results")
    public Data results;

    public class Data {
        @SerializedName("data")
        public Item data;
    }

    public class Item {
        @SerializedName("items")
        public List<Result> item;
    }

    /**
     * Static and Serializable, so build can create it without a Sports instance.
     */
    public static class Result implements Serializable {
        @SerializedName("id")
        public int id;

        @SerializedName("title")
        public String title;

        @SerializedName("info")
        public String info;

        /**
         * live is a real boolean here, while Sports2 receives it as a string.
         */
        @SerializedName("live")
        public boolean live;

        @SerializedName("mandante")
        public String mandante;

        @SerializedName("visitante")
        public String visitante;

        @SerializedName("competicao")
        public String competicao;

        @SerializedName("logo_mandante")
        public String logo_mandante;

        @SerializedName("logo_visitante")
        public String logo_visitante;
    }

}
