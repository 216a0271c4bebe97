package androidx;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * Stand-in for the audio player library (not served), played through the framework's MediaPlayer.
 * Sources are rawresource:///ID from the app's raw resources or any URI the ContentResolver opens.
 */
public class AudioPlayer {

    /** A duration that overrides the source's own; -1 for none. */
    public long overriddenDuration;
    public final Player mediaPlayer = new Player();
    public final PlayerListeners listeners = new PlayerListeners();
    private final Context context;

    public AudioPlayer(Context context) {
        this.context = context;
    }

    /** Sets the source; one that can't be opened is reported to the error listener. */
    public void setDataSource(Uri uri) {
        Uri source = "rawresource".equals(uri.getScheme())
                ? Uri.parse("android.resource://" + context.getPackageName() + uri.getPath()) : uri;
        try (InputStream stream = context.getContentResolver().openInputStream(source)) {
            stream.read();
            mediaPlayer.setSource(source, context);
        } catch (Exception exception) {
            listeners.errorListener.onError(exception);
        }
    }

    public class Player extends MediaPlayer {

        private boolean hasSource;
        private boolean preparing;

        Player() {
            setOnPreparedListener(player -> listeners.preparedListener.onPrepared());
            setOnCompletionListener(player -> listeners.completionListener.onCompletion());
            setOnErrorListener((player, what, extra) -> listeners.errorListener.onError(new IOException("Playback error " + what)));
        }

        public void stopPlayback() {
            if (isPlaying()) {
                stop();
            }
        }

        /** Sets the source, or none for a null uri. */
        public void setSource(Uri uri, Context context) {
            hasSource = uri != null;
            if (hasSource) {
                try {
                    setDataSource(context, uri);
                } catch (IOException exception) {
                    throw new UncheckedIOException(exception);
                }
            }
        }

        /** No source, not prepared. */
        @Override
        public void reset() {
            super.reset();
            hasSource = false;
            preparing = false;
        }

        /** Mode 0 plays once; any other mode repeats. */
        public void setRepeatMode(int mode) {
            setLooping(mode != 0);
        }

        /** Prepares the source once; the prepared listener follows. */
        @Override
        public void prepareAsync() {
            if (hasSource && !preparing) {
                preparing = true;
                super.prepareAsync();
            }
        }
    }
}
