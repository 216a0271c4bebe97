/*
 * Bound service holding the audio player and media session, which are created in onCreate and
 * released in onDestroy; clients bind to reach the service object directly and read or change its
 * playback state.
 */
package radio.carapana.service.media;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.AudioPlayer;

import radio.carapana.service.media.base.Playback;

/**
 * Keeps the radio's player, its playback state and the media session whose token the car browser
 * carries.
 */
public class MediaPlayerService extends Service {

    /**
     * Binding returns this binder, so a client in the same process gets the service instance
     * itself.
     */
    public class PlayerBinder extends Binder {
        public MediaPlayerService getService() {
            return MediaPlayerService.this;
        }
    }

    public final IBinder binder = new PlayerBinder();
    public AudioPlayer player;
    public Playback playback = Playback.PAUSED;
    public MediaSessionCompat session;

    @Override
    public void onCreate() {
        super.onCreate();
        player = new AudioPlayer(getApplicationContext());
        session = new MediaSessionCompat(this, "MediaPlayerService");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Stops the player only if it is playing, but marks playback paused either way.
     */
    public void stopPlayback() {
        player.mediaPlayer.stopPlayback();
        playback = Playback.PAUSED;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After release neither the session nor the player may be used again.
        session.release();
        player.mediaPlayer.release();
    }

}
