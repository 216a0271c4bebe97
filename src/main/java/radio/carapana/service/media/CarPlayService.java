/*
 * A media browser service that decides which root each connecting client receives and returns an
 * empty child list for any parent id. onGetRoot uses a PackageValidator, built in onCreate, to
 * compare the caller's signatures with the platform package and with a Base64-keyed table of known
 * callers. onCreate also asks the application to bind the shared media player service and passes a
 * SessionTokenCallback. onDestroy stops playback on that shared service if one is stored.
 */
package radio.carapana.service.media;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.util.Base64;

import androidx.KnownCaller;
import androidx.PackageValidator;
import androidx.SessionTokenCallback;
import androidx.media.MediaBrowserServiceCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import radio.carapana.Applications;
import radio.carapana.utils.Constants;

public class CarPlayService extends MediaBrowserServiceCompat {

    public PackageValidator packageChecker;

    // Callers that are the system, this app, platform-signed or known by signature get the full root.
    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        PackageValidator checker = packageChecker;
        Objects.requireNonNull(checker);
        boolean allowed = false;
        // A break check leaves with allowed still false; every granted path sets allowed to true
        // before reaching the end of the block.
        check: {
            // System callers and this app's own UID skip the signature checks.
            if (android.os.Process.SYSTEM_UID != clientUid && android.os.Process.myUid() != clientUid) {
                PackageInfo platformInfo = checker.getPackageInfo(this, "android");
                Signature[] platformSignatures;
                PackageInfo callerInfo;
                Signature[] callerSignatures;
                boolean platformSigned;
                // Only the first signature of each package is compared; missing platform info,
                // empty arrays or missing caller info all count as not platform-signed.
                if (platformInfo != null && (platformSignatures = platformInfo.signatures) != null
                        && platformSignatures.length != 0
                        && (callerInfo = checker.getPackageInfo(this, clientPackageName)) != null
                        && (callerSignatures = callerInfo.signatures) != null
                        && callerSignatures.length > 0 && platformInfo.signatures[0].equals(callerSignatures[0])) {
                    platformSigned = true;
                } else {
                    platformSigned = false;
                }
                if (!platformSigned) {
                    // The caller is looked up again because callerInfo is assigned only when the
                    // platform checks above get that far.
                    PackageInfo packageInfo = checker.getPackageInfo(this, clientPackageName);
                    if (packageInfo != null) {
                        Signature[] signatures = packageInfo.signatures;
                        // A caller with zero or several signatures is never matched by signature.
                        if (signatures.length == 1) {
                            // The Base64 text of the raw signature bytes, without line breaks, is
                            // the lookup key.
                            String signature = Base64.encodeToString(signatures[0].toByteArray(), Base64.NO_WRAP);
                            ArrayList<KnownCaller> knownCallers = checker.callersBySignature.get(signature);
                            if (knownCallers != null) {
                                Iterator<KnownCaller> iterator = knownCallers.iterator();
                                // The loop ends with break check when the list runs out, or with
                                // break at the first entry naming this package, which leads to
                                // allowed = true; for a list [a, b], caller b matches on the
                                // second pass, while caller c exhausts the list and is denied.
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        break check;
                                    }
                                    KnownCaller knownCaller = iterator.next();
                                    if (clientPackageName.equals(knownCaller.packageName)) {
                                        break;
                                    }
                                }
                                allowed = true;
                            }
                        }
                    }
                } else {
                    allowed = true;
                }
            } else {
                allowed = true;
            }
        }
        if (allowed) {
            return new BrowserRoot("__ROOT__", null);
        }
        // A denied caller still connects but gets a root id under which nothing is listed.
        return new BrowserRoot("__EMPTY_ROOT__", null);
    }

    @Override
    public void onLoadChildren(String parentId, Result<List<MediaBrowserCompat.MediaItem>> result) {
        // Every parent id, including the full root, gets an empty list.
        List<MediaBrowserCompat.MediaItem> items = new ArrayList<>();
        result.sendResult(items);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created before anything that calls onGetRoot, which fails fast through requireNonNull if the
        // checker is missing.
        packageChecker = new PackageValidator(this);
        Applications app = (Applications) getApplicationContext();
        // The callback is notified through onReady, either right away if a player service is
        // already stored or after the service connects.
        app.bindMediaService(new SessionTokenCallback(this));
    }

    @Override
    public void onDestroy() {
        // Stops the shared playback when the browser service is destroyed; does nothing if no
        // player service was ever stored.
        MediaPlayerService service = Constants.playerService;
        if (service != null) {
            service.stopPlayback();
        }
    }

}
