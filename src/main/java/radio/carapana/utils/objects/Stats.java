/*
 * Gson model for a list of Result rows with artist, name, genre, track and phonogram ids, social
 * and streaming links, six rede fields, a total and an integer soma. Every value except soma,
 * rankings and counts included, is kept as a string.
 */
package radio.carapana.utils.objects;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Stats {

    @SerializedName("result")
    public List<Result> result;

    public class Result {

        @SerializedName("artista")
        public String artista;
        @SerializedName("nome")
        public String nome;
        @SerializedName("genero")
        public String genero;
        @SerializedName("musica")
        public String musica;
        @SerializedName("fonograma")
        public String fonograma;
        @SerializedName("id_fonograma")
        public String id_fonograma;
        @SerializedName("id_tipo_midia_digital")
        public String id_tipo_midia_digital;
        /**
         * ranking and execucoes_diarias are strings, so sorting them needs parsing; as text, "10"
         * sorts before "9".
         */
        @SerializedName("ranking")
        public String ranking;
        @SerializedName("execucoes_diarias")
        public String execucoes_diarias;

        @SerializedName("facebook")
        public String facebook;
        @SerializedName("instagram")
        public String instagram;
        @SerializedName("twitter")
        public String twitter;

        @SerializedName("spotify")
        public String spotify;
        @SerializedName("deezer")
        public String deezer;
        @SerializedName("youtube")
        public String youtube;
        @SerializedName("total")
        public String total;

        @SerializedName("rede1")
        public String rede1;
        @SerializedName("rede2")
        public String rede2;
        @SerializedName("rede3")
        public String rede3;
        @SerializedName("rede4")
        public String rede4;
        @SerializedName("rede5")
        public String rede5;
        @SerializedName("rede6")
        public String rede6;

        /**
         * soma is the only int; a missing key leaves it at 0.
         */
        @SerializedName("soma")
        public int soma;

    }

}
