/*
 * Holds a values array from JSON, with each row read as a String array of cells.
 */
package radio.carapana.utils.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Live implements Serializable {

    @SerializedName("values")
    public List<String[]> feed;

}
