package androidx;

/**
 * A known caller of the media browser: its package name.
 */
public final class mea {

    public final String a;

    public mea(String packageName) {
        this.a = packageName;
    }
}
