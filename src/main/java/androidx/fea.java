package androidx;

/**
 * Called once the player service is ready.
 */
public interface fea {
    void a(Object result);
}
