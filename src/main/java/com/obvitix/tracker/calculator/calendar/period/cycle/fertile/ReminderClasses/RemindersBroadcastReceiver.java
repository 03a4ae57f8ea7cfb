package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.ReminderClasses;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities.SplashScreenActivity;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

/**
 * Receives the reminder alarms scheduled by SetRemindersActivity.scheduleNotification and posts the
 * notification with the alarm's title and content. Tapping it opens the app at the splash screen.
 */
public class RemindersBroadcastReceiver extends BroadcastReceiver {

    private static final String CHANNEL_ID = "reminders";

    public RemindersBroadcastReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String title = intent.getStringExtra("title");
        String content = intent.getStringExtra("content");
        int noteId = intent.getIntExtra("noteId", 0);
        // The alarm does not say which kind fired, so an empty content gets a generic text.
        if (TextUtils.isEmpty(content)) {
            content = context.getString(R.string.reminder);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, context.getString(R.string.reminder), NotificationManager.IMPORTANCE_HIGH);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }

        Intent openApp = new Intent(context, SplashScreenActivity.class);
        openApp.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, noteId, openApp, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.bell_icon)
                .setContentTitle(title)
                .setContentText(content)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        // From API 33 posting needs the runtime permission; without it nothing is shown.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            NotificationManagerCompat.from(context).notify(noteId, builder.build());
        }
    }
}
