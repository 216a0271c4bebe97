/*
 * Gson model for a list of liturgical texts; the same list field is filled from whichever of the
 * keys liturgias, santos or homilias the response carries.
 */
package radio.carapana.utils.objects;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Liturgy {

    /**
     * The alternate names apply only when reading; Gson writes the list back under liturgias.
     */
    @SerializedName(value = "liturgias", alternate = {"santos", "homilias"})
    public List<Result> liturgias;

    public class Result {

        @SerializedName("id")
        public int id;
        @SerializedName("titulo")
        public String titulo;
        @SerializedName("texto")
        public String texto;
        @SerializedName("leitura1")
        public String leitura1;
        @SerializedName("leitura2")
        public String leitura2;
        @SerializedName("salmo")
        public String salmo;
        @SerializedName("evangelho")
        public String evangelho;
    }

}
