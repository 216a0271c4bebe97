package androidx;

import java.text.Normalizer;
import java.util.Locale;

public final class Texts {

    /**
     * Search text: lower case, with accents removed.
     */
    public static String normalize(String text) {
        return Normalizer.normalize(text.toLowerCase(Locale.ROOT), Normalizer.Form.NFD)
                .replaceAll("\\p{M}", "");
    }
}
