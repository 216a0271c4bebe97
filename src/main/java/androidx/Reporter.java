/*
 * Logs an exception at error level under a tag, with its message.
 */
package androidx;

import android.util.Log;

public final class Reporter {

    public static void report(String tag, Exception exception) {
        Log.e(tag, exception.getMessage(), exception);
    }
}
