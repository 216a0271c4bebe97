package androidx;

import android.content.Context;

/**
 * Stand-in for the push service, which can't be had here: keeps its log levels, context and app
 * id, with no network.
 */
public final class bp9 {

    public static int logLevel;
    public static int visualLevel;
    public static Context context;
    public static String appId;

    public static void Q(int logLevel, int visualLevel) {
        bp9.logLevel = logLevel;
        bp9.visualLevel = visualLevel;
    }

    public static void z(Context context) {
        bp9.context = context;
    }

    public static void O(String appId) {
        bp9.appId = appId;
    }
}
