/*
 * Gson model of one group: its standings rows, its current and last round numbers, and its list of
 * games with venue and both teams. Two classes here are named Result, the standings row and
 * Team.Result, the slimmer team reference used inside a game; inside Team the name means
 * Team.Result.
 */
package radio.carapana.utils.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SportScore2 {

    @SerializedName("id")
    public int id;

    @SerializedName("nome_grupo")
    public String nome_grupo;

    @SerializedName("grupo_id")
    public int grupo_id;

    @SerializedName("classificacao")
    public List<Result> classificacao;

    @SerializedName("rodada")
    public Round rodada;

    @SerializedName("lista_jogos")
    public List<Games> lista_jogos;

    /**
     * Both lists start empty so that, when Gson builds through this constructor, a group with no
     * table or no games has empty lists instead of null.
     */
    public SportScore2() {
        this.classificacao = new ArrayList<>();
        this.lista_jogos = new ArrayList<>();
    }

    public class Round {
        @SerializedName("atual")
        public int atual;

        @SerializedName("ultima")
        public int ultima;
    }

    /**
     * Standings row; every count is an int read directly from the JSON, and aproveitamento is the
     * only floating-point value.
     */
    public class Result {
        @SerializedName("equipe_id")
        public int equipe_id;

        @SerializedName("nome_popular")
        public String nome_popular;

        @SerializedName("escudo")
        public String escudo;

        @SerializedName("sigla")
        public String sigla;

        @SerializedName("pontos")
        public int pontos;

        @SerializedName("jogos")
        public int jogos;

        @SerializedName("vitorias")
        public int vitorias;

        @SerializedName("empates")
        public int empates;

        @SerializedName("derrotas")
        public int derrotas;

        @SerializedName("gols_pro")
        public int gols_pro;

        @SerializedName("gols_contra")
        public int gols_contra;

        @SerializedName("saldo_gols")
        public int saldo_gols;

        @SerializedName("aproveitamento")
        public double aproveitamento;

        /**
         * Recent results as strings, empty by default.
         */
        @SerializedName("ultimos_jogos")
        public List<String> ultimos_jogos;

        /**
         * The Java field cor maps to the key faixa_classificacao_cor.
         */
        @SerializedName("faixa_classificacao_cor")
        public String cor;

        @SerializedName("ordem")
        public int ordem;

        @SerializedName("variacao")
        public int variacao;

        /**
         * Has no SerializedName, so Gson maps it under its own name, isCache; the constructor sets
         * it to false.
         */
        public boolean isCache;

        public Result() {
            this.ultimos_jogos = new ArrayList<>();
            this.isCache = false;
        }
    }

    /**
     * One match; date and time stay as strings.
     */
    public class Games {
        @SerializedName("hora_realizacao")
        public String hora_realizacao;

        @SerializedName("data_realizacao")
        public String data_realizacao;

        @SerializedName("sede")
        public Stadium sede;

        @SerializedName("equipes")
        public Team equipes;

        @SerializedName("id")
        public int id;
    }

    public class Stadium {
        @SerializedName("nome_popular")
        public String nome_popular;
    }

    public class Team {

        @SerializedName("mandante")
        public Result mandante;

        @SerializedName("visitante")
        public Result visitante;

        /**
         * Shadows the outer Result within Team, so mandante and visitante carry only id,
         * nome_popular, sigla and escudo, not standings figures.
         */
        public class Result {
            @SerializedName("id")
            public int id;

            @SerializedName("nome_popular")
            public String nome_popular;

            @SerializedName("sigla")
            public String sigla;

            @SerializedName("escudo")
            public String escudo;
        }

    }

}
