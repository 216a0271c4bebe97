package androidx;

/**
 * Stand-in for the audio player library's prepared listener.
 */
public interface y21 {
    void a();
}
