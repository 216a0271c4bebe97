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
public class c11 {

    public long a;
    public final Player a_2 = new Player();
    public final j11 a_3 = new j11();
    private final Context context;

    public c11(Context context) {
        this.context = context;
    }

    /** Sets the source; one that can't be opened is reported to the error listener. */
    public void a(Uri uri) {
        Uri source = "rawresource".equals(uri.getScheme())
                ? Uri.parse("android.resource://" + context.getPackageName() + uri.getPath()) : uri;
        try (InputStream stream = context.getContentResolver().openInputStream(source)) {
            stream.read();
            a_2.i(source, context);
        } catch (Exception exception) {
            a_3.a.c(exception);
        }
    }

    public class Player extends MediaPlayer {

        private boolean hasSource;
        private boolean preparing;

        Player() {
            setOnPreparedListener(player -> a_3.a_5.a());
            setOnCompletionListener(player -> a_3.a_8.b());
            setOnErrorListener((player, what, extra) -> a_3.a.c(new IOException("Playback error " + what)));
        }

        /** Stops playback. */
        public void e() {
            if (isPlaying()) {
                stop();
            }
        }

        /** Sets the source, or none for a null uri. */
        public void i(Uri uri, Context context) {
            hasSource = uri != null;
            if (hasSource) {
                try {
                    setDataSource(context, uri);
                } catch (IOException exception) {
                    throw new UncheckedIOException(exception);
                }
            }
        }

        /** Reset: no source, not prepared. */
        public void c() {
            reset();
            hasSource = false;
            preparing = false;
        }

        public void j(int streamType) {
            setAudioStreamType(streamType);
        }

        /** Mode 0 plays once; any other mode repeats. */
        public void setRepeatMode(int mode) {
            setLooping(mode != 0);
        }

        /** Prepares the source once; the prepared listener follows. */
        public void g() {
            if (hasSource && !preparing) {
                preparing = true;
                prepareAsync();
            }
        }

        public void a() {
            release();
        }
    }
}
