/*
 * Flat Gson model of a listed item with id, title, logo url and two free-text fields, detail and
 * extra.
 */
package radio.carapana.utils.objects;

import com.google.gson.annotations.SerializedName;

public class Radios2 {

    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;
    @SerializedName("url_logo")
    public String url_logo;
    @SerializedName("detail")
    public String detail;
    @SerializedName("extra")
    public String extra;


}
