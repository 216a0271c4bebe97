package radio.carapana.utils.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson-mapped country entry whose toString returns the title, so views that render items through
 * toString show it; the has_extra key fills the extra field.
 */
public class Country implements Serializable {

    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;
    @SerializedName("has_extra")
    public boolean extra;


    @Override
    public String toString() {
        return this.title;
    }

}
