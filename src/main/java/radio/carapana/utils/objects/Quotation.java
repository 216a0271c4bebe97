/*
 * Gson model for a tabular response: range and majorDimension are stored as given, and values
 * holds the rows as String arrays.
 */
package radio.carapana.utils.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Quotation implements Serializable {

    @SerializedName("majorDimension")
    public String majorDimension;
    @SerializedName("range")
    public String range;
    @SerializedName("values")
    public List<String[]> feed;

}
