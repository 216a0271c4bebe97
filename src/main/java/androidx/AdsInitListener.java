package androidx;

/**
 * Listener for the end of the ads start-up; nothing waits for it.
 */
public final class AdsInitListener {

    public static final AdsInitListener INSTANCE = new AdsInitListener();
}
