package androidx;

/**
 * Stand-in for crash reporting, which can't be had here: keeps whether it is on.
 */
public final class hz8 {

    private static final hz8 instance = new hz8();

    public boolean enabled;

    public static hz8 a() {
        return instance;
    }

    public void c(boolean enabled) {
        this.enabled = enabled;
    }
}
