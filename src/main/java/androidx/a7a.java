package androidx;

/**
 * Listener for the end of the ads start-up; nothing waits for it.
 */
public final class a7a {

    public static final a7a a = new a7a();
}
