package androidx;

import android.content.Context;

/**
 * Stand-in for the Firebase start-up, which can't be had here: keeps the context it is given.
 */
public final class FirebaseStart {

    public static Context context;

    public static void initialize(Context context) {
        FirebaseStart.context = context.getApplicationContext();
    }
}
