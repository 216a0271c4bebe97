package androidx;

/**
 * Stand-in for the audio player library's prepared listener.
 */
public interface OnPreparedListener {
    void onPrepared();
}
