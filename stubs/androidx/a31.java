package androidx;

/**
 * Stand-in for the audio player library's error listener.
 */
public interface a31 {
    boolean c(Exception exception);
}
