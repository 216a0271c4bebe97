package androidx;

/**
 * Stand-in for the audio player library's completion listener.
 */
public interface OnCompletionListener {
    void onCompletion();
}
