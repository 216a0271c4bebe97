/*
 * Gson model for an items list whose match fields sit under extras as strings; build converts each
 * item into a Sports.Result.
 */
package radio.carapana.utils.objects;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Sports2 {

    @SerializedName("items")
    public List<Result> items;

    public class Result {
        @SerializedName("id")
        public int id;

        @SerializedName("extras")
        public Extras extras;

        /**
         * Copies id and the extras fields and leaves title null. live is true only when the string
         * equals true ignoring case, so null or yes give false. info loses every AO VIVO and the
         * surrounding spaces, so "AO VIVO 45 min" becomes "45 min". A null extras or info throws.
         */
        public Sports.Result build() {

            Sports.Result result = new Sports.Result();

            result.id = id;
            result.live = Boolean.parseBoolean(this.extras.live);
            result.info = this.extras.info.replace("AO VIVO", "").trim();
            result.mandante = this.extras.mandante;
            result.visitante = this.extras.visitante;
            result.logo_mandante = this.extras.logo_mandante;
            result.logo_visitante = this.extras.logo_visitante;
            result.competicao = this.extras.competicao;

            return result;
        }
    }

    public class Extras {
        @SerializedName("live")
        public String live;

        @SerializedName("info")
        public String info;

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
