/*
 * Lets the user pick a time of day and a lead of 0 to 14 days, then schedules one notification per
 * stored ovulation cycle ahead of the first day of each fertile window. onCreate loads the
 * ovulation details, the saved time and the saved spinner position, while the time picker and
 * spinner update the shared dateCalender and daysToSubtract fields. Saving runs after an
 * interstitial ad, and it cancels old alarms, schedules new ones, saves the time and closes only
 * when notification and exact-alarm permissions are granted. Each alarm's request code is stored
 * through FwHandler so that the next save can cancel it.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;

import com.bumptech.glide.Glide;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Ads.AdsHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.Entities.DateDetails;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.Entities.Reminder.ReminderFw;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.OvulationDetailsHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.ReminderHandlers.FwHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Lock.LockHolder;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.ReminderClasses.Reminders;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.ReminderClasses.RemindersBroadcastReceiver;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.ThemesFiles.MyCustomTheme;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.ThemesFiles.MyThemeHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.MyDateUtils;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.SharedPreferenceUtils;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.Utils;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding.ActivityFwreminderBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class FWReminderActivity extends AppCompatActivity {

    ActivityFwreminderBinding binding;
    /**
     * Scratch calendar reused for every reminder in setReminder; each pass of the loop overwrites
     * its date and time.
     */
    Calendar fertileCalender = Calendar.getInstance();
    OvulationDetailsHandler handler;
    FwHandler reminderHandler;
    private List<DateDetails> detailsList = new ArrayList<>();
    /**
     * Lead in days before the fertile window. It equals the spinner position, so 0 is the same day
     * and 14 is the largest lead.
     */
    int daysToSubtract = 0;
    /**
     * Holds the chosen hour and minute. It starts at the current time and is overwritten only by a
     * saved time above zero or by the picker.
     */
    Calendar dateCalender = Calendar.getInstance();
    /**
     * Millis of the picked or saved time. It is written to preferences on save and is 0 when
     * neither exists.
     */
    long reminderDateInMillis = 0;
    boolean reminderSwitchState;
    private AdsHandler adsHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFwreminderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarTransparentWhite();
        setUpTheme();
        handler = new OvulationDetailsHandler(this);
        reminderHandler = new FwHandler(this);
        adsHandler = new AdsHandler(this);
        adsHandler.loadAdvancedNativeAd(binding.adContainer);
        adsHandler.loadInterstitialAd();
        // Loaded before any save so that setReminder and cancelReminder have the cycle list to
        // iterate.
        detailsList = handler.getAllOvulationDetails("ovulation_details_home");


        // Must run before the picker can open, so the picker starts at the saved hour and minute
        // instead of now.
        getFwTime();
        setUpSpinner();

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.showTimePicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only checks whether notifications are enabled at the system level; runtime
                // permissions are checked on save.
                if (areNotificationsEnabled()) {
                    // Notifications are enabled, proceed with your task
                    showTimePicker();
                } else {
                    // Notifications are disabled, prompt the user to enable them
                    showPermissionDialog();
                }
            }
        });

        binding.save.setOnClickListener(v ->
                adsHandler.showInterstitialAd(() -> {
                    // Runs only inside the interstitial callback. Each nested check passes without
                    // asking below its permission's API level: 33 for notifications and 31 for
                    // exact alarms.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                        // Both permissions granted: schedule the reminders
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ActivityCompat.checkSelfPermission(this, Manifest.permission.SCHEDULE_EXACT_ALARM) == PackageManager.PERMISSION_GRANTED) {
                            SharedPreferenceUtils.setFwReminderswitch(FWReminderActivity.this,true);
                            // setReminder reads dateCalender and daysToSubtract, so the picker and
                            // spinner values at this moment decide every alarm.
                            setReminder();
                            setFwTime();
                            Reminders.getInstance().setOpenFwOnSwitch(false);
                            onBackPressed();


                        }
                    }

                    // Reached whether or not scheduling happened. With both permissions granted
                    // neither request below fires; otherwise the user is asked and must press save
                    // again, because no other path schedules.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                        SetRemindersActivity.requestNotificationPermission(this);
                    }


                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(this, Manifest.permission.SCHEDULE_EXACT_ALARM) != PackageManager.PERMISSION_GRANTED) {
                        SetRemindersActivity.requestExactAlarmPermission(this);

                    }

                })

        );


    }

    private void setUpTheme() {
        MyCustomTheme myCustomTheme = new MyThemeHandler().getAppTheme(this);
        Glide.with(binding.bgImg).load(myCustomTheme.getBgImg()).into(binding.bgImg);
        Utils.setButtonTint(binding.save, myCustomTheme.getThemeColor());
    }

    public void setReminder() {


        // Read once before the loop because fertileCalender is reused, and only the hour and
        // minute come from the picker.
        int notificationHour = dateCalender.get(Calendar.HOUR_OF_DAY);
        int notificationMinute = dateCalender.get(Calendar.MINUTE);

        // Old alarms and their stored codes are cleared first so that a repeated save does not
        // leave earlier alarms active.
        cancelReminder();



        // Starts at index 1, so the first entry of detailsList gets no reminder, and an empty or
        // one-item list schedules nothing.
        for (int i = 1; i < detailsList.size() ; i++) {

            // Fertile days are stored as "start --- end". Only the trimmed text before the first
            // "---" is parsed, with "-" as the date separator.
            Date date = MyDateUtils.getDateFromString(detailsList.get(i).getFertileDays().split("---")[0].trim(),"-");

            int requestcode = new Random().nextInt();
            // The random code is saved before scheduling so that cancelReminder can later rebuild
            // the matching PendingIntent.
            reminderHandler.addReminder(new ReminderFw(requestcode));

            fertileCalender.setTime(date);

            fertileCalender.set(Calendar.HOUR_OF_DAY, notificationHour);
            fertileCalender.set(Calendar.MINUTE, notificationMinute);
            fertileCalender.set(Calendar.SECOND, 0);


            // Applied after the time is set, so only the date moves. With position 3, a window
            // starting on the 10th fires on the 7th at the chosen time, and Calendar rolls across
            // month boundaries.
            fertileCalender.add(Calendar.DATE, -daysToSubtract);


            SetRemindersActivity.scheduleNotification(requestcode,fertileCalender.getTimeInMillis(), binding.nameet.getText().toString(),FWReminderActivity.this);


        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denied result or an empty result array leads to the prompt that opens notification
        // settings.
        if (requestCode == SetRemindersActivity.NOTIFICATION_PERMISSION_REQUEST_CODE) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showPermissionDialog();
            }
        }


        if (requestCode == SetRemindersActivity.EXACT_ALARM_PERMISSION_REQUEST_CODE) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                SetRemindersActivity.showScheduleDialog(this);
            }
        }
    }


    public void cancelReminder() {

        List<ReminderFw> reminderList = reminderHandler.getallReminder();
        List<Integer>reminderIds = new ArrayList<>();

        // With nothing stored there is nothing to cancel, so deleteReminder is skipped.
        if(reminderList.size()>0){
            for (int i = 1; i < detailsList.size() ; i++) {
                Date date1 = MyDateUtils.getDateFromString(detailsList.get(i).getFertileDays().split("---")[0].trim(),"-");

            }
            for (ReminderFw reminder : reminderList) {

                cancelNotification(reminder.getReminderid());
                reminderIds.add(reminder.getReminderid());
            }
            // Removes every stored code in one batch after all its alarms are cancelled.
            reminderHandler.deleteReminder(reminderIds);

        }

    }


    public void setUpSpinner(){

        // Index i holds the label for i days before, so the selected position can be used directly
        // as daysToSubtract.
        String [] daysList = new String[15];
        daysList[0] = getResources().getString(R.string.same_day);
        for (int i = 1; i <= 14 ; i++) {
            daysList[i] = i + " " + getResources().getString(R.string.day_before) ;
        }

        ArrayAdapter<String> daysAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, daysList);
        daysAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinner.setAdapter(daysAdapter);
        // Fetch the default selection from SharedPreferences
        daysToSubtract = SharedPreferenceUtils.getFwSpinnerPosition(FWReminderActivity.this);
        // Restores the saved lead in both the spinner display and daysToSubtract before the
        // listener is attached.
        binding.spinner.setSelection(daysToSubtract);



        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                daysToSubtract = position;
                // Save the selection to SharedPreferences
                SharedPreferenceUtils.setFwSpinnerPosition(FWReminderActivity.this, position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

    }

    private boolean areNotificationsEnabled() {
        return NotificationManagerCompat.from(this).areNotificationsEnabled();
    }


    private void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.enable_notifications);
        builder.setMessage(R.string.notifications_are_currently_disabled_do_you_want_to_enable_them);
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                dialog.dismiss();
                LockHolder.getInstance().setLocked(false);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                startActivity(intent);
            }
        });
        builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void cancelNotification(long noteId) {
        Intent notificationIntent = new Intent(this,RemindersBroadcastReceiver.class);
        // AlarmManager.cancel only removes an alarm whose PendingIntent has an equal intent and
        // the same request code. The long id is narrowed to int to serve as that code.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, (int) noteId, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }

    private void setFwTime(){
        SharedPreferenceUtils.setFwReminderTime(this,reminderDateInMillis);
    }


    private void getFwTime() {
        // A stored 0 means no time was saved, which leaves dateCalender at the current time.
        reminderDateInMillis = SharedPreferenceUtils.getFwReminderTime(this);
        if (reminderDateInMillis > 0)  {
            dateCalender.setTimeInMillis(reminderDateInMillis);
            updateButtonDate();
        }
    }

    private void showTimePicker() {
        int hour = dateCalender.get(Calendar.HOUR_OF_DAY);
        int minute = dateCalender.get(Calendar.MINUTE);

        // Create a TimePickerDialog with a custom style
        TimePickerDialog timePickerDialog = new TimePickerDialog(this,R.style.TimePickerTheme,(view, hourOfDay, minuteOfHour) -> {
            dateCalender.set(Calendar.HOUR_OF_DAY, hourOfDay);
            dateCalender.set(Calendar.MINUTE, minuteOfHour);
            // Seconds are zeroed so that the stored millis fall on the minute. The date part is
            // ignored by setReminder, which takes only the hour and minute.
            dateCalender.set(Calendar.SECOND, 0);
            reminderDateInMillis = dateCalender.getTimeInMillis();
            updateButtonDate();

        }, hour, minute, false);

        // Show the TimePickerDialog
        timePickerDialog.show();
        // The dialog buttons exist only after show(), so styling them must follow it.
        Button positiveButton = timePickerDialog.getButton(TimePickerDialog.BUTTON_POSITIVE);
        positiveButton.setTextColor(getResources().getColor(R.color.black));
        positiveButton.setBackgroundColor(Color.TRANSPARENT);

        Button negativeButton = timePickerDialog.getButton(TimePickerDialog.BUTTON_NEGATIVE);
        negativeButton.setTextColor(getResources().getColor(R.color.black));
        negativeButton.setBackgroundColor(Color.TRANSPARENT);
    }
    private void updateButtonDate() {
        // Uses a 12-hour format, so 14:05 shows as "02:05 PM".
        String formattedTime = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(dateCalender.getTime());
        binding.time.setText(formattedTime);
    }


    private void setStatusBarTransparentWhite() {
        Window window = getWindow();

        // Draw the system bar backgrounds and clear the FLAG_TRANSLUCENT_STATUS flag
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // Set the status bar color to transparent
        window.setStatusBarColor(Color.TRANSPARENT);

        // Lay the content out behind the status bar
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }



}
