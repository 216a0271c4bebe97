package androidx;

/**
 * Stand-in for the audio player library's listener settings: prepared, completion and error.
 */
public class PlayerListeners {
    public OnPreparedListener preparedListener;
    public OnCompletionListener completionListener;
    public OnErrorListener errorListener;
}
