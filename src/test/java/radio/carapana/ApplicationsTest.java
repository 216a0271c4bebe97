package radio.carapana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ComponentCallbacks2;
import android.graphics.Bitmap;

import androidx.AdsInitListener;
import androidx.bp9;
import androidx.hz8;
import androidx.ix8;
import androidx.k9a;
import androidx.sw1;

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
        assertSame(app, ix8.context);
        assertTrue(hz8.a().enabled);
        assertTrue(k9a.a().settings.startsWith("SDRzSUFBQUFBQUFB"));
        assertSame(AdsInitListener.INSTANCE, sw1.listener);
        assertEquals(7, bp9.logLevel);
        assertEquals(1, bp9.visualLevel);
        assertSame(app, bp9.context);
        assertEquals("YOUR_APP_ID", bp9.appId);
    }

    @Test
    public void lowMemoryAndTrimmingFreeWhatGlideHolds() {
        BitmapPool pool = Glide.get(app).getBitmapPool();

        pool.put(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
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
