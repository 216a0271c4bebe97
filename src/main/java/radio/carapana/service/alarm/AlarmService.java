package radio.carapana.service.alarm;

import android.app.Service;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;

import androidx.a31;
import androidx.c11;
import androidx.j11;
import androidx.y21;
import androidx.z21;

import radio.carapana.service.media.MediaPlayerService;
import radio.carapana.utils.Constants;

/**
 * Plays an alarm through the alarm stream and receives the player's callbacks a, b and c.
 */
public class AlarmService extends Service implements y21, z21, a31 {

    public class LocalBinder extends Binder {

    }

    public c11 player;
    public final IBinder binder = new LocalBinder();

    // Player callback: start playing.
    @Override
    public void a() {
        player.a_2.start();
    }

    // Player callback: stop the service.
    @Override
    public void b() {
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    // Player callback on error: fall back to the default alarm sound.
    @Override
    public boolean c(Exception exception) {
        // Any playback error releases the failed player and restarts with the bundled default
        // sound on a newly created one.
        player.a_2.e();
        player.a_2.a();
        startAlarm(null);
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Radio playback is stopped first so the alarm does not play over the stream.
        MediaPlayerService service = Constants.playerService;
        if (service != null) {
            service.stopPlayback();
        }
        AudioManager manager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Forces the alarm stream to full volume. Flag 0 shows no volume UI.
        manager.setStreamVolume(AudioManager.STREAM_ALARM, manager.getStreamMaxVolume(AudioManager.STREAM_ALARM), 0);
    }

    // Started by the alarm set in AlarmScheduler, with the sound's URI in the "uri" extra.
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startAlarm(intent.getStringExtra("uri"));
        return START_NOT_STICKY;
    }

    public void startAlarm(String alarmUri) {
        player = new c11(getApplicationContext());
        j11 config = player.a_3;
        config.a_5 = this;
        config.a_8 = this;
        config.a = this;
        player.a_2.e();
        player.a_2.i(null, null);
        player.a = -1L;
        player.a_2.c();
        player.a_2.j(AudioManager.STREAM_ALARM);
        Uri uri;
        // A null or empty URI selects the bundled sound. Only that sound gets repeat mode 2, and a
        // custom URI keeps the player's default mode.
        if (alarmUri == null || alarmUri.isEmpty()) {
            player.a_2.setRepeatMode(2);
            uri = Uri.parse("rawresource:///2131755008");
            player.a(uri);
            player.a_2.g();
        } else {
            uri = Uri.parse(alarmUri);
            player.a(uri);
            player.a_2.g();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // player is null if startAlarm never ran, and the catch absorbs that case as well as
        // release errors.
        try {
            player.a_2.e();
            player.a_2.a();
        } catch (Exception exception) {}
    }

    @Override
    public void unbindService(ServiceConnection connection) {
        if (player != null) {
            player.a_2.e();
            player.a_2.a();
        }
        super.unbindService(connection);
    }

}
