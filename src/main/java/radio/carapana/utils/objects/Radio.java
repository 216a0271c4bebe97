/*
 * Gson model of a single station with its current program, stream list and contact list; the
 * Radios(Radio) constructor flattens it into the Radios record.
 */
package radio.carapana.utils.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Radio {

    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;
    @SerializedName("url_logo")
    public String urlLogo;
    @SerializedName("slogan")
    public String slogan;
    @SerializedName("segmento")
    public String segmento;
    @SerializedName("localizacao")
    public String localizacao;
    @SerializedName("color")
    public String color;

    @SerializedName("programa")
    public Programa programa;

    @SerializedName("streams")
    public List<Stream> streams;

    @SerializedName("contatos")
    public List<Contato> contatos;


    /**
     * Gson calls a no-argument constructor when one exists, so when streams or contatos are absent
     * from the JSON the lists stay empty instead of null.
     */
    public Radio() {
        this.streams = new ArrayList<>();
        this.contatos = new ArrayList<>();
    }


    public class Programa {
        @SerializedName("title")
        public String title;
        @SerializedName("detail")
        public String detail;
    }

    /**
     * Radios(Radio) reads only the url of the first stream.
     */
    public class Stream {
        @SerializedName("id")
        public int id;
        @SerializedName("title")
        public String title;
        @SerializedName("url")
        public String url;
        @SerializedName("headers")
        public Headers headers;
    }

    /**
     * userAgent comes from the key User-Agent, which is not a valid Java identifier.
     */
    public class Headers {
        @SerializedName("User-Agent")
        public String userAgent;
    }

    /**
     * type selects which Radios field receives value, matched case-sensitively against names such
     * as email or whatsapp.
     */
    public class Contato {
        @SerializedName("type")
        public String type;
        @SerializedName("title")
        public String title;
        @SerializedName("value")
        public String value;
        @SerializedName("detail")
        public String detail;
    }

}
