/*
 * Robolectric tests for the media services: bindMediaService starts and binds MediaPlayerService,
 * records it in Constants.playerService and calls back; CarPlayService takes the player's session
 * token, loads an empty list for its root and pauses playback when destroyed; and onGetRoot gives
 * the full or the empty root by caller.
 */
package radio.carapana.service.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.os.Process;
import android.support.v4.media.MediaBrowserCompat;
import android.util.Base64;

import androidx.media.SentResult;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowPackageManager;

import radio.carapana.Applications;
import radio.carapana.service.media.base.Playback;
import radio.carapana.utils.Constants;

@RunWith(RobolectricTestRunner.class)
public class MediaServicesTest {

    private final Applications app = (Applications) RuntimeEnvironment.getApplication();
    private final ShadowApplication shadowApp = shadowOf(app);
    private MediaPlayerService player;

    @Before
    public void playerServiceAnswersItsBind() {
        ServiceController<MediaPlayerService> controller = Robolectric.buildService(MediaPlayerService.class).create();
        player = controller.get();
        // Robolectric delivers this binder to any bindService for the player component, so binding
        // reaches the instance made here rather than a new one.
        shadowApp.setComponentNameAndServiceForBindService(
                new ComponentName(app, MediaPlayerService.class), player.onBind(null));
    }

    @After
    public void forgetPlayerService() {
        Constants.playerService = null;
    }

    @Test
    public void bindStartsAndBindsThePlayerServiceThenCallsBack() {
        // An array because the lambdas can only write to effectively final locals through an
        // element.
        boolean[] ready = new boolean[2];
        app.bindMediaService(result -> ready[0] = true);
        assertEquals(MediaPlayerService.class.getName(), shadowApp.getNextStartedService().getComponent().getClassName());
        // The connection is delivered only once the main looper idles, so before this neither the
        // field nor the callback is set.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(player, Constants.playerService);
        assertTrue(ready[0]);

        // Already bound: the callback runs at once with no idle, and no second connection is made.
        app.bindMediaService(result -> ready[1] = true);
        assertTrue(ready[1]);
        assertEquals(1, shadowApp.getBoundServiceConnections().size());
    }

    @Test
    public void carBrowserCarriesThePlayerSessionListsNothingAndStopsThePlayer() {
        ServiceController<CarPlayService> controller = Robolectric.buildService(CarPlayService.class).create();
        CarPlayService car = controller.get();
        // The session token arrives through the bind callback, so the looper must idle before it
        // is compared.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(player.session.getSessionToken(), car.getSessionToken());

        SentResult<List<MediaBrowserCompat.MediaItem>> result = new SentResult<>();
        car.onLoadChildren("__ROOT__", result);
        assertTrue(result.sent.isEmpty());

        player.playback = Playback.PLAYING;
        controller.destroy();
        assertEquals(Playback.PAUSED, player.playback);
    }

    @Test
    public void carBrowserRootDependsOnTheCaller() {
        CarPlayService car = Robolectric.buildService(CarPlayService.class).create().get();
        Signature platform = new Signature(new byte[] {1, 2, 3});
        Signature listed = new Signature(Base64.decode("UExBQ0VIT0xERVJfQ0VSVElGSUNBVEU=", Base64.DEFAULT));
        install("android", platform);
        install("com.example.system", platform);
        install("com.google.android.projection.gearhead", listed);
        install("com.example.copy", listed);

        // Expected roots: uid 1000, the system uid, and the app's own uid pass by uid alone; a
        // package signed like the "android" package passes; the listed certificate passes only
        // under the package it is listed for, so com.example.copy with the same certificate and an
        // unknown package get the empty root.
        assertEquals("__ROOT__", car.onGetRoot("com.example.any", 1000, null).getRootId());
        assertEquals("__ROOT__", car.onGetRoot("com.example.any", Process.myUid(), null).getRootId());
        assertEquals("__ROOT__", car.onGetRoot("com.example.system", 20001, null).getRootId());
        assertEquals("__ROOT__", car.onGetRoot("com.google.android.projection.gearhead", 20002, null).getRootId());
        assertEquals("__EMPTY_ROOT__", car.onGetRoot("com.example.unknown", 20003, null).getRootId());
        assertEquals("__EMPTY_ROOT__", car.onGetRoot("com.example.copy", 20004, null).getRootId());
    }

    private void install(String packageName, Signature signature) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // One signature per package, read back when the validator asks for signatures.
        info.signatures = new Signature[] {signature};
        ShadowPackageManager packageManager = shadowOf(app.getPackageManager());
        packageManager.installPackage(info);
    }
}
