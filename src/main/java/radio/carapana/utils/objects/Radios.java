/*
 * Flat, Serializable station record whose string fields default to empty. It is built three ways:
 * by chained setters, by the Radios(Radio) constructor that copies and splits a Gson Radio, or by
 * toResult, which reads back the four-key JSON that toString writes. Only id, name, streaming and
 * image take part in that JSON round trip; every other field is lost.
 */
package radio.carapana.utils.objects;

import androidx.Texts;
import androidx.Reporter;

import java.io.Serializable;

import org.json.JSONObject;

public class Radios implements Serializable {

    public String id;
    public String name;
    public String image;
    public String city;
    public String uf;
    public String seg;
    public String streaming;
    public String keywords;
    public String color;
    public String facebook;
    public String instagram;
    public String whatsapp;
    public String twitter;
    public String soundcloud;
    public String email;
    public String phone;
    public String youtube;
    public String video;
    public long date;


    /**
     * Parses with org.json; getString throws when a key is missing or null, the exception is
     * passed to Reporter.report, and the method still returns the record. Fields read before the
     * failing key keep their values and the rest stay empty, so a string lacking image still
     * yields id, name and streaming.
     */
    public static Radios toResult(String result) {

        Radios radio = new Radios();

        try {

            JSONObject jsonObject = new JSONObject(result);

            radio.id = jsonObject.getString("_id");
            radio.name = jsonObject.getString("name");
            radio.streaming = jsonObject.getString("streaming");
            radio.image = jsonObject.getString("image");

        } catch (Exception e) {
            Reporter.report("RadioObject", e);
        }

        return radio;

    }


    /**
     * Sets every String field to an empty string; date is left at 0.
     */
    public Radios() {
        this.id = "";
        this.name = "";
        this.image = "";
        this.city = "";
        this.uf = "";
        this.seg = "";
        this.streaming = "";
        this.keywords = "";
        this.color = "";
        this.facebook = "";
        this.instagram = "";
        this.whatsapp = "";
        this.twitter = "";
        this.soundcloud = "";
        this.email = "";
        this.phone = "";
        this.youtube = "";
        this.video = "";
    }

    public Radios setId(String id) {
        this.id = id;
        return this;
    }

    public Radios setName(String name) {
        this.name = name;
        return this;
    }

    public Radios setStreaming(String streaming) {
        this.streaming = streaming;
        return this;
    }

    public Radios setImage(String image) {
        this.image = image;
        return this;
    }

    public Radios setVideo(String video) {
        this.video = video;
        return this;
    }

    public Radios setColor(String color) {
        this.color = color;
        return this;
    }

    public Radios setCity(String city) {
        this.city = city;
        return this;
    }

    public Radios setUf(String uf) {
        this.uf = uf;
        return this;
    }

    public Radios setSeg(String seg) {
        this.seg = seg;
        return this;
    }

    public Radios setFacebook(String facebook) {
        this.facebook = facebook;
        return this;
    }

    public Radios setInstagram(String instagram) {
        this.instagram = instagram;
        return this;
    }

    public Radios setWhatsapp(String whatsapp) {
        this.whatsapp = whatsapp;
        return this;
    }

    public Radios setTwitter(String twitter) {
        this.twitter = twitter;
        return this;
    }

    public Radios setSoundcloud(String soundcloud) {
        this.soundcloud = soundcloud;
        return this;
    }

    public Radios setEmail(String email) {
        this.email = email;
        return this;
    }

    public Radios setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public Radios setYoutube(String youtube) {
        this.youtube = youtube;
        return this;
    }

    public Radios setKeywords(String keywords) {
        this.keywords = keywords;
        return this;
    }

    public Radios setDate(long date) {
        this.date = date;
        return this;
    }

    /**
     * Converts a Gson Radio. this() runs first, so any field not set below stays empty. The int id
     * becomes text, for example 42 becomes "42", and keywords is the title, segmento and
     * localizacao joined by spaces and passed through Texts.normalize. streams must hold at least
     * one entry, since get(0) throws on an empty list.
     */
    public Radios(Radio radio) {
        this();
        this.setId(String.valueOf(radio.id))
                .setName(radio.title)
                .setKeywords(Texts.normalize(radio.title + " " + radio.segmento + " " + radio.localizacao))
                .setImage(radio.urlLogo)
                .setSeg(radio.segmento)
                .setColor(radio.color)
                .setStreaming(radio.streams.get(0).url)
                .setVideo("");


        try {
            // localizacao is split on hyphens: "Manaus-AM" gives city Manaus and uf AM. With no
            // hyphen, local[1] throws and the exception is swallowed, so city holds the whole text
            // and uf stays empty; a null localizacao leaves both empty.
            String[] local = radio.localizacao.split("-");
            this.setCity(local[0]);
            this.setUf(local[1]);
        } catch (Exception ignore) {
        }

        // Each contact is compared with every known type, so one entry sets at most one field.
        // When a type repeats, the last entry wins, and unknown types are ignored. A contact with
        // a null type throws, and this constructor does not catch that.
        for (int i = 0; i < radio.contatos.size(); i++) {

            if (radio.contatos.get(i).type.equals("email"))
                this.setEmail(radio.contatos.get(i).value);

            if (radio.contatos.get(i).type.equals("youtube"))
                this.setYoutube(radio.contatos.get(i).value);

            if (radio.contatos.get(i).type.equals("twitter"))
                this.setTwitter(radio.contatos.get(i).value);

            if (radio.contatos.get(i).type.equals("soundcloud"))
                this.setSoundcloud(radio.contatos.get(i).value);

            if (radio.contatos.get(i).type.equals("facebook"))
                this.setFacebook(radio.contatos.get(i).value);

            if (radio.contatos.get(i).type.equals("instagram"))
                this.setInstagram(radio.contatos.get(i).value);

            if (radio.contatos.get(i).type.equals("phone"))
                this.setPhone(radio.contatos.get(i).value);

            if (radio.contatos.get(i).type.equals("whatsapp"))
                this.setWhatsapp(radio.contatos.get(i).value);

        }


    }

    /**
     * Emits the same four keys that toResult reads, quoting each value with JSONObject.quote so
     * that quotes or backslashes inside it stay valid JSON; for id 7 and name Rock the output
     * begins {"_id": "7","name": "Rock".
     */
    @Override
    public String toString() {

        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("{");
        stringBuilder.append("\"_id\": ");
        stringBuilder.append(JSONObject.quote(this.id));
        stringBuilder.append(",");
        stringBuilder.append("\"name\": ");
        stringBuilder.append(JSONObject.quote(this.name));
        stringBuilder.append(",");
        stringBuilder.append("\"streaming\": ");
        stringBuilder.append(JSONObject.quote(this.streaming));
        stringBuilder.append(",");
        stringBuilder.append("\"image\": ");
        stringBuilder.append(JSONObject.quote(this.image));
        stringBuilder.append("}");

        return stringBuilder.toString();

    }

}
