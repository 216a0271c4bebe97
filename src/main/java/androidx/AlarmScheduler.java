/*
 * Reads the saved alarm time and sound from private preferences and has the system alarm manager
 * wake the device to start AlarmService at the next occurrence of that time, with the sound URI as
 * an extra; all of it happens in the constructor.
 */
package androidx;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Calendar;

import radio.carapana.service.alarm.AlarmService;

/**
 * Sets the saved alarm again: preferences "alarm" hold its "hour", "minute" and sound "uri".
 * With no alarm saved, nothing is set.
 */
public final class AlarmScheduler {

    public AlarmScheduler(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("alarm", Context.MODE_PRIVATE);
        // Only "hour" marks an alarm as saved; a missing "minute" reads as 0.
        if (!preferences.contains("hour")) {
            return;
        }
        Calendar time = Calendar.getInstance();
        long now = time.getTimeInMillis();
        time.set(Calendar.HOUR_OF_DAY, preferences.getInt("hour", 0));
        time.set(Calendar.MINUTE, preferences.getInt("minute", 0));
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        // Example: 6:30 saved when it is 7:00 falls before now, so it moves to 6:30 tomorrow; a
        // time exactly equal to now moves a day too.
        if (time.getTimeInMillis() <= now) {
            time.add(Calendar.DAY_OF_YEAR, 1);
        }
        Intent intent = new Intent(context, AlarmService.class).putExtra("uri", preferences.getString("uri", null));
        PendingIntent operation = PendingIntent.getService(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Setting an alarm with an equal pending intent replaces any earlier one for it.
        alarmManager.set(AlarmManager.RTC_WAKEUP, time.getTimeInMillis(), operation);
    }
}
