/*
 * Loads the known media browser callers from an XML resource into a map keyed by signing
 * certificate, and looks up installed packages with their signatures so a caller's certificate can
 * be checked against that map.
 */
package androidx;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import radio.carapana.R;

/**
 * Checks media browser callers against the known callers in res/xml/known_callers.xml.
 */
public final class PackageValidator {

    /** Base64 (NO_WRAP) signing certificate to the callers known under it. */
    public final Map<String, ArrayList<KnownCaller>> callersBySignature = new HashMap<>();

    public PackageValidator(Context context) {
        try (XmlResourceParser parser = context.getResources().getXml(R.xml.known_callers)) {
            for (int event = parser.getEventType(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlResourceParser.START_TAG && "caller".equals(parser.getName())) {
                    // Whitespace inside the attribute is stripped so a certificate wrapped across
                    // lines in the XML still matches; a caller with no signature attribute throws
                    // here, which ends reading and keeps the callers read so far.
                    String signature = parser.getAttributeValue(null, "signature").replaceAll("\\s", "");
                    // Several callers may share one certificate; each is appended to its list.
                    callersBySignature.computeIfAbsent(signature, key -> new ArrayList<>())
                            .add(new KnownCaller(parser.getAttributeValue(null, "package")));
                }
            }
        } catch (Exception exception) {
            Reporter.report("KnownCallers", exception);
        }
    }

    /** The package with its signatures, or null when it is not installed. */
    @SuppressWarnings("deprecation")
    public PackageInfo getPackageInfo(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException exception) {
            return null;
        }
    }
}
