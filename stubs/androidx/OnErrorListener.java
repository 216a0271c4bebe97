package androidx;

/**
 * Stand-in for the audio player library's error listener.
 */
public interface OnErrorListener {
    boolean onError(Exception exception);
}
