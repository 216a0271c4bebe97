package androidx;

import android.content.Context;

/**
 * Stand-in for the mobile ads SDK, which can't be had here: keeps the start-up listener it is
 * given, with no network.
 */
public final class MobileAds {

    public static AdsInitListener listener;

    public static void initialize(Context context, AdsInitListener listener) {
        MobileAds.listener = listener;
    }
}
