package androidx.media;

/**
 * A Result as the media browser library hands one to onLoadChildren, keeping what is sent.
 */
public class SentResult<T> extends MediaBrowserServiceCompat.Result<T> {

    public T sent;

    public SentResult() {
        super("test");
    }

    @Override
    void onResultSent(T result) {
        sent = result;
    }
}
