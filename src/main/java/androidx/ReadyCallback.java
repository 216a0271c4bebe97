package androidx;

/**
 * Called once the player service is ready.
 */
public interface ReadyCallback {
    void onReady(Object result);
}
