package androidx;

import android.content.Context;

/**
 * Stand-in for the push service, which can't be had here: keeps its log levels, context and app
 * id, with no network.
 */
public final class PushService {

    public static int logLevel;
    public static int visualLevel;
    public static Context context;
    public static String appId;

    public static void setLogLevel(int logLevel, int visualLevel) {
        PushService.logLevel = logLevel;
        PushService.visualLevel = visualLevel;
    }

    public static void setContext(Context context) {
        PushService.context = context;
    }

    public static void setAppId(String appId) {
        PushService.appId = appId;
    }
}
