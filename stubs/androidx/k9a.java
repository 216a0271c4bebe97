package androidx;

/**
 * Stand-in for the remote settings library, which can't be had here: keeps the encoded settings
 * it is handed and decodes nothing.
 */
public final class k9a {

    private static final k9a instance = new k9a();

    public String settings;

    public static k9a a() {
        return instance;
    }

    public void e(String settings) {
        this.settings = settings;
    }
}
