/*
 * Each start command builds a new AudioPlayer for the URI given in the intent, or for the bundled
 * alarm sound when none is given, and prepares it asynchronously. The player then drives the
 * service through its listener callbacks: preparation starts playback, completion stops the
 * service, and an error swaps in a fresh player. On creation the service stops any shared media
 * playback and raises the alarm stream to its maximum volume.
 */
package radio.carapana.service.alarm;

import android.app.Service;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;

import androidx.AudioPlayer;
import androidx.OnCompletionListener;
import androidx.OnErrorListener;
import androidx.OnPreparedListener;

import radio.carapana.R;
import radio.carapana.service.media.MediaPlayerService;
import radio.carapana.utils.Constants;

/**
 * Plays an alarm through the alarm stream and receives the player's callbacks.
 */
public class AlarmService extends Service implements OnPreparedListener, OnCompletionListener, OnErrorListener {

    /**
     * A binder with no methods; bound clients get only this object.
     */
    public class LocalBinder extends Binder {

    }

    /**
     * Holds the player made by the latest startAlarm call; onError, onDestroy and unbindService
     * release it.
     */
    public AudioPlayer player;
    public final IBinder binder = new LocalBinder();

    // Player callback: start playing.
    @Override
    public void onPrepared() {
        player.mediaPlayer.start();
    }

    // Player callback: stop the service.
    @Override
    public void onCompletion() {
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    // Player callback on error: fall back to the default alarm sound.
    @Override
    public boolean onError(Exception exception) {
        // Any playback error releases the failed player and restarts with the bundled default
        // sound on a newly created one.
        player.mediaPlayer.stopPlayback();
        player.mediaPlayer.release();
        startAlarm(null);
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MediaPlayerService service = Constants.playerService;
        if (service != null) {
            service.stopPlayback();
        }
        AudioManager manager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // The flags argument is 0, so the volume is set to the stream maximum without showing the
        // volume UI.
        manager.setStreamVolume(AudioManager.STREAM_ALARM, manager.getStreamMaxVolume(AudioManager.STREAM_ALARM), 0);
    }

    // Started by the alarm set in AlarmScheduler, with the sound's URI in the "uri" extra.
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startAlarm(intent.getStringExtra("uri"));
        // With START_NOT_STICKY the system does not restart the service with a null intent after
        // the process is killed.
        return START_NOT_STICKY;
    }

    public void startAlarm(String alarmUri) {
        player = new AudioPlayer(getApplicationContext());
        player.listeners.preparedListener = this;
        player.listeners.completionListener = this;
        player.listeners.errorListener = this;
        // The new player is stopped, cleared and reset before the stream type is set, so that type
        // is in place before preparation.
        player.mediaPlayer.stopPlayback();
        player.mediaPlayer.setSource(null, null);
        player.overriddenDuration = -1L;
        player.mediaPlayer.reset();
        player.mediaPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
        Uri uri;
        // A null or empty extra both choose the bundled sound, and only this branch sets repeat
        // mode 2; a custom URI gets no repeat mode here.
        if (alarmUri == null || alarmUri.isEmpty()) {
            player.mediaPlayer.setRepeatMode(2);
            uri = Uri.parse("rawresource:///" + R.raw.alarm);
            player.setDataSource(uri);
            player.mediaPlayer.prepareAsync();
        } else {
            uri = Uri.parse(alarmUri);
            player.setDataSource(uri);
            player.mediaPlayer.prepareAsync();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            player.mediaPlayer.stopPlayback();
            player.mediaPlayer.release();
        } catch (Exception exception) {}
    }

    @Override
    public void unbindService(ServiceConnection connection) {
        // The null check covers a client that binds without a start command having created a
        // player.
        if (player != null) {
            player.mediaPlayer.stopPlayback();
            player.mediaPlayer.release();
        }
        super.unbindService(connection);
    }

}
