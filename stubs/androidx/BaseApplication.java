package androidx;

import android.app.Application;

/**
 * Stand-in for the Application base class that the app extends; the library behind it is unknown,
 * so it adds nothing to Application.
 */
public class BaseApplication extends Application {
}
