/*
 * Robolectric tests on the app's Applications instance: that start-up has handed each library its
 * context, listener and settings, and that memory callbacks clear Glide's bitmap pool on low
 * memory and on moderate trimming but not on running-moderate trimming.
 */
package radio.carapana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ComponentCallbacks2;
import android.graphics.Bitmap;

import androidx.AdsInitListener;
import androidx.CrashReporting;
import androidx.FirebaseStart;
import androidx.MobileAds;
import androidx.PushService;
import androidx.k9a;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApplicationsTest {

    private final Applications app = (Applications) RuntimeEnvironment.getApplication();

    @Test
    public void startHandsTheLibrariesWhatTheyNeed() {
        assertSame(app, FirebaseStart.context);
        assertTrue(CrashReporting.getInstance().enabled);
        // Only the opening of the settings string is checked, not its whole value.
        assertTrue(k9a.a().settings.startsWith("SDRzSUFBQUFBQUFB"));
        assertSame(AdsInitListener.INSTANCE, MobileAds.listener);
        assertEquals(7, PushService.logLevel);
        assertEquals(1, PushService.visualLevel);
        assertSame(app, PushService.context);
        assertEquals("YOUR_APP_ID", PushService.appId);
    }

    @Test
    public void lowMemoryAndTrimmingFreeWhatGlideHolds() {
        BitmapPool pool = Glide.get(app).getBitmapPool();

        // An 8 by 8 bitmap is put before each callback so the later get shows whether the pool
        // still holds it; the test expects a bitmap back while it is kept and null once the pool
        // is cleared.
        pool.put(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // Running-moderate, sent while the app is still running, must leave the pool as it is.
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE);
        assertNotNull(pool.get(8, 8, Bitmap.Config.ARGB_8888));

        pool.put(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        app.onLowMemory();
        assertNull(pool.get(8, 8, Bitmap.Config.ARGB_8888));

        pool.put(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_MODERATE);
        assertNull(pool.get(8, 8, Bitmap.Config.ARGB_8888));
    }
}
