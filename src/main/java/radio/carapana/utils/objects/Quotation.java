package radio.carapana.utils.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Quotation implements Serializable {

    /**
     * majorDimension is stored in s2 and range in s1.
     */
    @SerializedName("majorDimension")
    public String s2;
    @SerializedName("range")
    public String s1;
    /**
     * Each array in values is one row of cells.
     */
    @SerializedName("values")
    public List<String[]> feed;

}
