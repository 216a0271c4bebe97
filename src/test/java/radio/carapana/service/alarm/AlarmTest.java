/*
 * Robolectric tests for the alarm: a boot broadcast sets the saved alarm on the shadow alarm
 * manager, and AlarmService, started with a sound URI, pauses the radio, raises the alarm stream
 * to full volume and plays the sound once, or loops the bundled sound when there is none or it
 * can't be opened.
 */
package radio.carapana.service.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;

import radio.carapana.receivers.alarm.AlarmBootReceiver;
import radio.carapana.service.media.MediaPlayerService;
import radio.carapana.service.media.base.Playback;
import radio.carapana.utils.Constants;

@RunWith(RobolectricTestRunner.class)
public class AlarmTest {

    /**
     * The bundled sound's resource URI the service falls back to.
     */
    private static final Uri BUNDLED = Uri.parse("android.resource://radio.carapana/2131755008");

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void deviceKnowsEverySoundLasts() {
        // Every source reports a 1000 ms duration and no preparation delay, so playback prepares
        // on the next looper idle and completes after one second of shadow time.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void forgetPlayerService() {
        // The field is static and outlives the test, so leaving it set would hand a destroyed
        // service to the next test.
        Constants.playerService = null;
    }

    @Test
    public void bootSetsTheSavedAlarmAtItsNextTime() {
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        new AlarmBootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        // With nothing saved, the receiver sets no alarm.
        assertNull(alarms.getNextScheduledAlarm());

        app.getSharedPreferences("alarm", Context.MODE_PRIVATE).edit()
                .putInt("hour", 6).putInt("minute", 30).putString("uri", "content://sounds/7").commit();
        // Taken before the broadcast so the trigger must fall after it; 86,400,000 ms is 24 hours,
        // so the alarm lands within the next day whichever side of 6:30 the test runs.
        long now = System.currentTimeMillis();
        new AlarmBootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));

        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(6, time.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, time.get(Calendar.MINUTE));
        assertTrue(alarm.getTriggerAtMs() > now && alarm.getTriggerAtMs() <= now + 86_400_000L);
        // The pending intent must start a service, not send a broadcast, and carry the saved URI
        // unchanged.
        Intent start = shadowOf(alarm.operation).getSavedIntent();
        assertTrue(shadowOf(alarm.operation).isService());
        assertEquals(AlarmService.class.getName(), start.getComponent().getClassName());
        assertEquals("content://sounds/7", start.getStringExtra("uri"));
    }

    @Test
    public void ringingStopsTheRadioAndPlaysTheSoundOnTheAlarmStreamUntilItEnds() throws Exception {
        MediaPlayerService radio = Robolectric.buildService(MediaPlayerService.class).create().get();
        radio.playback = Playback.PLAYING;
        Constants.playerService = radio;
        // A small readable temp file stands for a user-picked sound; as a file URI it needs no
        // content provider.
        File sound = File.createTempFile("sound", ".wav");
        Files.write(sound.toPath(), new byte[] {1, 2, 3});
        Uri uri = Uri.fromFile(sound);

        ServiceController<AlarmService> controller = ring(uri.toString());
        MediaPlayer player = controller.get().player.mediaPlayer;
        AudioManager audio = app.getSystemService(AudioManager.class);
        assertEquals(Playback.PAUSED, radio.playback);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_ALARM), audio.getStreamVolume(AudioManager.STREAM_ALARM));
        assertEquals(uri, shadowOf(player).getSourceUri());
        assertEquals(AudioManager.STREAM_ALARM, shadowOf(player).getTheAudioStreamType());
        assertTrue(player.isPlaying());
        assertFalse(player.isLooping());

        // Two seconds of shadow time pass the one-second duration, so completion runs and the
        // service stops itself; destroying it then ends the player.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
        controller.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void ringingWithoutASoundOrWithOneThatCantBeOpenedRepeatsTheBundledSound() {
        // A null URI and a path with no file both fall back to the bundled sound on repeat.
        for (String uri : new String[] {null, "file:///no/such/sound.wav"}) {
            MediaPlayer player = ring(uri).get().player.mediaPlayer;
            assertEquals(BUNDLED, shadowOf(player).getSourceUri());
            assertTrue(player.isPlaying());
            assertTrue(player.isLooping());
        }
    }

    private ServiceController<AlarmService> ring(String uri) {
        Intent intent = new Intent(app, AlarmService.class).putExtra("uri", uri);
        // create then startCommand with flags 0 and start id 1, as the system would call them.
        ServiceController<AlarmService> controller = Robolectric.buildService(AlarmService.class, intent)
                .create().startCommand(0, 1);
        // Idling runs the prepare and play posted to the main looper before the caller checks the
        // player.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }
}
