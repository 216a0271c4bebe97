/*
 * Gson model of a competition phase page: the current phase and its type, the edition, colored
 * classification bands, the phases available for navigation, and the groups, each group being a
 * SportScore2 with its own table and games.
 */
package radio.carapana.utils.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SportScore {

    @SerializedName("fase")
    public Fase fase;

    @SerializedName("edicao")
    public Edition edicao;

    @SerializedName("faixas_classificacao")
    public List<Classification> faixas_classificacao;

    @SerializedName("lista_tipo_unica")
    public boolean lista_tipo_unica;

    @SerializedName("lista_jogos_unica")
    public boolean lista_jogos_unica;

    @SerializedName("fases_navegacao")
    public List<Fase2> fases_navegacao;

    @SerializedName("grupos")
    public List<SportScore2> grupos;

    /**
     * Lists start empty so that, when Gson builds through this constructor, absent keys leave
     * empty lists rather than null.
     */
    public SportScore() {
        this.faixas_classificacao = new ArrayList<>();
        this.grupos = new ArrayList<>();
        this.fases_navegacao = new ArrayList<>();
    }

    /**
     * Phase currently shown; its tipo is a nested Type holding tipo_id and descricao.
     */
    public class Fase {
        @SerializedName("slug")
        public String slug;

        @SerializedName("tipo")
        public Type tipo;

        @SerializedName("disclaimer")
        public String disclaimer;

        public class Type {
            @SerializedName("tipo_id")
            public String tipo_id;

            @SerializedName("descricao")
            public String descricao;
        }
    }

    /**
     * One entry of fases_navegacao; atual flags the current phase.
     */
    public class Fase2 {
        @SerializedName("nome")
        public String nome;

        @SerializedName("atual")
        public boolean atual;

        @SerializedName("slug")
        public String slug;
    }

    /**
     * Edition dates stay as the strings the JSON sends.
     */
    public class Edition {
        @SerializedName("nome")
        public String nome;

        @SerializedName("data_inicio")
        public String data_inicio;

        @SerializedName("data_fim")
        public String data_fim;

        @SerializedName("regulamento")
        public String regulamento;
    }

    public class Classification {
        @SerializedName("id")
        public int id;

        @SerializedName("nome")
        public String nome;

        @SerializedName("cor")
        public String cor;
    }


}
