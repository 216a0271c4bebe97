package androidx;

/**
 * A known caller of the media browser: its package name.
 */
public final class KnownCaller {

    public final String packageName;

    public KnownCaller(String packageName) {
        this.packageName = packageName;
    }
}
