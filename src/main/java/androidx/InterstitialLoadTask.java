/*
 * Runnable that, when run, builds an InterstitialAdLoader for the stored context and ad unit, then
 * loads the wrapped request with the stored callback.
 */
package androidx;

import android.content.Context;

public final class InterstitialLoadTask implements Runnable {
    public final Context appContext;
    public final LoadCallback adListener;
    public final String adUnitId;
    public final AdLoadRequest request;

    @Override
    public final void run() {
        Context context = this.appContext;
        String str = this.adUnitId;
        AdLoadRequest adRequest = this.request;
        LoadCallback loadCallback = this.adListener;
        try {
            // The try covers both building the loader and calling load, so an exception from
            // either is handled below.
            new InterstitialAdLoader(context, str).load(adRequest.request, loadCallback);
        } catch (IllegalStateException e) {
            // An IllegalStateException is reported under the "InterstitialAd.load" label instead
            // of leaving run; other exceptions are not caught.
            ErrorReporter.forContext(context).report(e, "InterstitialAd.load");
        }
    }

    public InterstitialLoadTask(Context context, String adUnit, AdLoadRequest request, LoadCallback listener) {
        this.appContext = context;
        this.adUnitId = adUnit;
        this.request = request;
        this.adListener = listener;
    }
}
