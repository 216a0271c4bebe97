/*
 * Serializable filter description built by chaining: each setter stores its value and returns the
 * same instance, so calls can be strung together in any order.
 */
package radio.carapana.utils.objects;

import java.io.Serializable;

import radio.carapana.utils.Constants;

public class Filter implements Serializable {

    public String title;
    public Constants.Table table;
    public Constants.Dayol dayol;
    /**
     * Starts as an empty string rather than null until setFilter replaces it.
     */
    public String filter = "";

    public Filter setFilter(String filter) {
        this.filter = filter;
        return this;
    }

    public Filter setTable(Constants.Table table) {
        this.table = table;
        return this;
    }

    public Filter setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Named setType, though the field it sets is dayol.
     */
    public Filter setType(Constants.Dayol dayol) {
        this.dayol = dayol;
        return this;
    }

}
