/*
 * Gson model for a news feed: data is a list of Result entries, each a flat record of post, author
 * and media fields, nearly all kept as strings.
 */
package radio.carapana.utils.objects;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class News {

    @SerializedName("data")
    public List<Result> data;

    /**
     * Static, unlike most nested models here, so a Result can be created without a News instance.
     */
    public static class Result {

        /**
         * Identifiers and dates arrive as strings and are stored unparsed.
         */
        @SerializedName("id")
        public String id;
        @SerializedName("link")
        public String link;
        @SerializedName("type")
        public String type;
        @SerializedName("title")
        public String title;
        @SerializedName("hash")
        public String hash;
        @SerializedName("published_date")
        public String published_date;
        @SerializedName("source_id")
        public String source_id;
        @SerializedName("source_type_id")
        public String source_type_id;
        @SerializedName("category_id")
        public String category_id;
        @SerializedName("message")
        public String message;
        @SerializedName("description")
        public String description;
        @SerializedName("author_name")
        public String author_name;
        @SerializedName("author_profile_url")
        public String author_profile_url;
        @SerializedName("author_color")
        public String author_color;
        /**
         * The only non-string field; a missing key leaves it false.
         */
        @SerializedName("status")
        public boolean status;
        @SerializedName("author_image_url")
        public String author_image_url;
        @SerializedName("image_url")
        public String image_url;
        @SerializedName("video_url")
        public String video_url;
    }

}
