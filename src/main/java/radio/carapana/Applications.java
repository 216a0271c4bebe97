/*
 * An Android application class that prepares the runtime and starts app-wide services.
 * attachBaseContext runs before onCreate: it installs secondary dex files when the VM lacks
 * multidex support and then loads the SQLCipher native libraries. onCreate starts Firebase, crash
 * reporting, mobile ads and push settings. The application also binds MediaPlayerService for
 * callers, stores the bound service in Constants.playerService and reports through one pending
 * ReadyCallback. Memory callbacks are passed on to Glide and SQLCipher.
 */
package radio.carapana;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.os.IBinder;
import android.util.Log;

import androidx.AdsInitListener;
import androidx.BaseApplication;
import androidx.CrashReporting;
import androidx.FirebaseStart;
import androidx.MobileAds;
import androidx.MultiDexInstaller;
import androidx.PushService;
import androidx.ReadyCallback;
import androidx.Reporter;
import androidx.k9a;

import com.bumptech.glide.Glide;

import java.io.File;

import net.sqlcipher.database.SQLiteDatabase;

import radio.carapana.service.media.MediaPlayerService;
import radio.carapana.utils.Constants;

/**
 * The application is its own ServiceConnection, so only one readyCallback is held at a time, and a
 * second bindMediaService call before connection replaces the first callback.
 */
public class Applications extends BaseApplication implements ServiceConnection {

    public static final int NONE = 0;

    /**
     * Stored by bindMediaService and called from both onServiceConnected and
     * onServiceDisconnected.
     */
    public ReadyCallback readyCallback;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex installation, done in place.
        Log.i("MultiDex", "Installing application");
        // The labeled block lets the missing-ApplicationInfo case leave the install step with
        // break while still reaching loadLibs below.
        install: {
            if (MultiDexInstaller.IS_VM_MULTIDEX_CAPABLE) {
                Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
            } else {
                try {
                    ApplicationInfo applicationInfo;
                    try {
                        // A context that throws here is logged and treated as having no
                        // ApplicationInfo, so installation is skipped instead of failing startup.
                        applicationInfo = base.getApplicationInfo();
                    } catch (RuntimeException exception) {
                        Log.w("MultiDex",
                                "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                                exception);
                        applicationInfo = null;
                    }
                    if (applicationInfo == null) {
                        Log.i("MultiDex",
                                "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                        break install;
                    }
                    // Passes the APK path and the app data directory to the installer.
                    MultiDexInstaller.install(base, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir),
                            "secondary-dexes", "", true);
                } catch (Exception exception) {
                    Log.e("MultiDex", "MultiDex installation failure", exception);
                    // Any install failure is rethrown unchecked, so startup stops here rather than
                    // continuing.
                    throw new RuntimeException("MultiDex installation failed (" + exception.getMessage() + ").");
                }
                Log.i("MultiDex", "install done");
            }
        }
        // Reached on both the multidex-capable and patched paths, so the native libraries are
        // loaded before onCreate runs.
        SQLiteDatabase.loadLibs(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseStart.initialize(this);
        CrashReporting.getInstance().setEnabled(true);
        k9a.a().e("SDRzSUFBQUFBQUFBQ29XU3lRMUVNUWhEVzRLRUpSeForeTlwK0JYTUlWS2tRT0RaZHZKc0d6b2xRUFFTZXh5NndmZE9NUHJ3b0dIMkdHQWJNTFl3VExCN0s1Q1Njcmd5T2ZpdzNyb214WVJaajZVZmpOUTV5ZFBoL0xoRVhWV2hMZ3FaOXkxclAwOU4yOVRNcG03di8wM0NHb0tWN25UVUd6S0V0azNSOG9Zd3Vzc1ViL0Y5ZVMrTm4wdHhFTjQrdHV1Z1FWNFowUFJCY3EraUYwZEdiUmhDNGJVUVNXZ0V1a3JNTk5FTjBnbkgwYVYyWWlnQzk0TWM4M0ZlY0c1bUZIbE1RNmJuV2lhRXl5TTRXUDM4T3VyY1p5Mm9YS3ppS3dndmNDOGpUalFJUWRjeFNxOVlKTkd6V01kZzN0RTR1VnIzbEwxK3A1Y3c2YVpoV1NobjlvSlY3V3MxdjdjRmIwclAwYVBHZldqQTd0cTIya09MenVybXZPdkFUa3RabzFhQm1JczR1ekhPQkJiMkJWdmQ4cTFRdk1WM2RLR2Z4OXNBUUJiekVibE1lcCtnd0VtZDk3Wms1YjRxSHdNZTArMlB2Z0dIZmZzZHdPaWU5WEhZYUhEdUdpM1hpTG5DL0dYbjljdmVHWlRiNFhZVVpEY1k5b2RGM2Y2ODEyWW5XdzFtcmR2eDN3SEJuQUo0dHJIYzlvM0dKdk42QXBBMG4xSmJsZFBiWWpZVEYzbWRSZUovK3NTQzJyTm84cWpjQlRZa0dTT1M2VXM4SUw3ZXI3MG1xbCtrMlBCbWlkRnlBTDBkcys3SXlyZlU2MXpwYUhCcmJ5Uk9KZjRBY1VYQ21XQURBQUE9");
        initMobileAds();
        PushService.setLogLevel(7, 1);
        PushService.setContext(this);
        PushService.setAppId("YOUR_APP_ID");
    }

    /**
     * An ads initialization error is caught and reported under a fixed key, so onCreate continues
     * with the push setup.
     */
    public final void initMobileAds() {
        try {
            MobileAds.initialize(this, AdsInitListener.INSTANCE);
        } catch (Exception exception) {
            Reporter.report("MOBILE_ADS_INICIALIZE", exception);
        }
    }

    /**
     * If a service is already stored, the callback fires at once with null; otherwise the service
     * is started and bound, and the callback waits for onServiceConnected.
     */
    public void bindMediaService(ReadyCallback callback) {
        if (Constants.playerService == null) {
            readyCallback = callback;
            Intent intent = new Intent(getApplicationContext(), MediaPlayerService.class);
            // Starting the service before binding keeps it running after the last client unbinds,
            // until it is stopped.
            startService(intent);
            bindService(intent, this, Context.BIND_AUTO_CREATE);
        } else {
            callback.onReady(null);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Low memory clears Glide's memory cache entirely, while onTrimMemory passes the level so
        // Glide trims only as much as that level asks.
        Glide.get(this).clearMemory();
        SQLiteDatabase.releaseMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Glide.get(this).trimMemory(level);
        SQLiteDatabase.releaseMemory();
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The cast assumes the binder comes from MediaPlayerService, the only service this
        // connection is bound to.
        Constants.playerService = ((MediaPlayerService.PlayerBinder) service).getService();
        readyCallback.onReady(null);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Disconnection also calls onReady, and Constants.playerService keeps its last value.
        readyCallback.onReady(null);
    }

}
