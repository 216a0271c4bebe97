package androidx;

import android.content.Context;

/**
 * Stand-in for the Firebase start-up, which can't be had here: keeps the context it is given.
 */
public final class ix8 {

    public static Context context;

    public static void f(Context context) {
        ix8.context = context.getApplicationContext();
    }
}
