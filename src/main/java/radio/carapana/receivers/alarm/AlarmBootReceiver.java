package radio.carapana.receivers.alarm;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.AlarmScheduler;

public class AlarmBootReceiver extends BroadcastReceiver {

    /**
     * Every broadcast is handled the same way, because the intent and its action are never read.
     */
    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    @Override
    public void onReceive(Context context, Intent intent) {
        // The constructor does the work; the instance is not kept.
        new AlarmScheduler(context);
    }
}
