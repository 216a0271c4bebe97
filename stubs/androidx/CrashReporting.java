package androidx;

/**
 * Stand-in for crash reporting, which can't be had here: keeps whether it is on.
 */
public final class CrashReporting {

    private static final CrashReporting instance = new CrashReporting();

    public boolean enabled;

    public static CrashReporting getInstance() {
        return instance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
