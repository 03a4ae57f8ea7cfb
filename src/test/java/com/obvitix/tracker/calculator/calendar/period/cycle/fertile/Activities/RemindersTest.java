/*
 * Tests how reminders are scheduled from SetRemindersActivity and from the three detail screens
 * (PtReminderActivity, OcReminderActivity, FWReminderActivity), using Robolectric's shadow alarm
 * manager. setUp grants permissions, turns on the three Reminders flags and fills the home table
 * with cycle rows around lastPeriod. expected() rebuilds the trigger times each case should
 * produce from lastPeriod, and triggerTimes() sorts the real ones, so the two are compared as
 * sorted lists. The period switch schedules on a worker thread, so those checks poll with
 * awaitAlarms while the Save buttons are read directly.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.Entities.DateDetails;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.OvulationDetailsHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.ReminderClasses.Reminders;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.OvulationCalculations;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
    private Application app;
    /**
     * Shadow of the app's AlarmManager, used to read, fire and count scheduled alarms.
     */
    private ShadowAlarmManager alarms;
    /** Onboarding: last period 5 days ago, 28-day cycle. */
    private final LocalDate lastPeriod = LocalDate.now().minusDays(5);

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Granting both permissions up front stops scheduling and posting from being refused. The
        // last test withdraws only exact-alarm access.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.SCHEDULE_EXACT_ALARM);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // Fetched once per test after the grants, so every test inspects the same alarm manager.
        alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // What the splash screen does on every start.
        Reminders.getInstance().setOpenPtOnSwitch(true);
        Reminders.getInstance().setOpenOcOnSwitch(true);
        Reminders.getInstance().setOpenFwOnSwitch(true);
        // The home rows as LastPeriodInputFragment writes them: the cycle shifted 0..11 cycles
        // forward and back.
        String start = lastPeriod.toString();
        OvulationDetailsHandler handler = new OvulationDetailsHandler(app);
        // These four strings describe one cycle of 28 days with a 5-day period starting at
        // lastPeriod. The loop below shifts them.
        String fertile = OvulationCalculations.getFertileWindow(start, 28);
        String safe = OvulationCalculations.getSafeDays(start, 28, 5);
        String next = OvulationCalculations.getNextPeriod(start, 28);
        String ovulation = OvulationCalculations.getOvulation(start, 28);
        // i from 0 to 11, each shifted forward and back by i cycles. For example, i = 3 adds rows
        // moved by +84 and -84 days, and i = 0 yields the unshifted row twice.
        for (int i = 0; i < 12; i++) {
            for (int days : new int[]{i * 28, -i * 28}) {
                handler.addOvulationDetail(new DateDetails(OvulationCalculations.addDays(fertile, days),
                        OvulationCalculations.addDays(safe, days), OvulationCalculations.addDays(next, days),
                        OvulationCalculations.addDays(ovulation, days)), "ovulation_details_home");
            }
        }
    }

    @Test
    public void periodSwitchSchedulesNextPeriodsAtStoredTimeLessLeadDaysFiresAndOffCancels() throws Exception {
        // Stores 09:30 today as epoch millis. The expected times reuse only the hour and minute,
        // on other days.
        app.getSharedPreferences("PtTime", Context.MODE_PRIVATE).edit().putLong("selected_time_pt", at(LocalDate.now(), 9, 30)).commit();
        // Spinner position 2, which the assertion below reads as two lead days.
        app.getSharedPreferences("MyPrefs_2", Context.MODE_PRIVATE).edit().putInt("position", 2).commit();
        SetRemindersActivity activity = Robolectric.buildActivity(SetRemindersActivity.class).setup().get();

        activity.findViewById(R.id.periodswitch).performClick();
        // Next periods fall 28 days after the last one; two lead days, at 09:30.
        assertEquals(expected(28, 2, 9, 30), triggerTimes(awaitAlarms(12)));
        // Turning the switch on also opens the period detail screen.
        assertEquals(PtReminderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Firing one scheduled alarm and draining the looper lets its receiver post a
        // notification.
        alarms.fireAlarm(alarms.getScheduledAlarms().get(0));
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        // Exactly one notification, titled with the app name and carrying the reminder text.
        assertEquals(1, posted.size());
        assertEquals(app.getString(R.string.app_name), posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.reminder), posted.get(0).extras.getString(Notification.EXTRA_TEXT));

        // A second click turns the switch off. awaitAlarms(0) then waits until the worker has
        // cancelled every alarm.
        activity.findViewById(R.id.periodswitch).performClick();
        assertEquals(0, awaitAlarms(0).size());
    }

    @Test
    public void saveOnOvulationAndFertileScreensSchedulesTheirDaysWithTheNote() {
        // Ovulation 14 days before each next period, fertile window from 5 days before ovulation;
        // picked time 07:15 and one lead day.
        Activity ovulation = pickAndSave(OcReminderActivity.class);
        assertTrue(ovulation.isFinishing());
        // Read without polling: the Save path has already scheduled its alarms once pickAndSave
        // returns.
        assertEquals(expected(14, 1, 7, 15), triggerTimes(alarms.getScheduledAlarms()));
        Activity fertile = pickAndSave(FWReminderActivity.class);
        assertTrue(fertile.isFinishing());
        // Adding the fertile screen keeps the ovulation alarms and adds twelve at day 9
        // (ovulation's 14 less 5). Both lists are sorted so they match triggerTimes' order.
        List<Long> both = expected(14, 1, 7, 15);
        both.addAll(expected(9, 1, 7, 15));
        both.sort(null);
        assertEquals(both, triggerTimes(alarms.getScheduledAlarms()));

        alarms.fireAlarm(alarms.getScheduledAlarms().get(0));
        shadowOf(Looper.getMainLooper()).idle();
        Notification posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals(app.getString(R.string.app_name), posted.extras.getString(Notification.EXTRA_TITLE));
        // The typed note becomes the notification text.
        assertEquals("Take a test", posted.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void afterSaveWithTheSwitchAlreadyOnToggleReschedulesAtTheNewTime() throws Exception {
        // The switch starts out on, so the first click below turns it off.
        app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putBoolean("settingSwitchState", true).commit();
        app.getSharedPreferences("PtTime", Context.MODE_PRIVATE).edit().putLong("selected_time_pt", at(LocalDate.now(), 9, 30)).commit();
        ActivityController<SetRemindersActivity> settings = Robolectric.buildActivity(SetRemindersActivity.class).setup();
        // The settings screen is paused and stopped while the period screen saves, then restarted
        // and resumed, as when returning to it.
        settings.pause().stop();
        pickAndSave(PtReminderActivity.class);
        settings.restart().resume();

        // The off click is followed by waiting for zero alarms, so the on click starts from an
        // empty alarm list.
        settings.get().findViewById(R.id.periodswitch).performClick();
        awaitAlarms(0);
        settings.get().findViewById(R.id.periodswitch).performClick();
        // Turning it back on uses what the period screen saved: 07:15 and one lead day, replacing
        // the stored 09:30 and the earlier two lead days.
        assertEquals(expected(28, 1, 7, 15), triggerTimes(awaitAlarms(12)));
    }

    @Test
    public void withoutExactAlarmAccessTheSwitchShowsTheSettingsDialog() throws Exception {
        // With exact alarms refused, the switch is expected to show a dialog instead of
        // scheduling.
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        SetRemindersActivity activity = Robolectric.buildActivity(SetRemindersActivity.class).setup().get();
        activity.findViewById(R.id.periodswitch).performClick();
        // Polls for up to 200 times 50 ms, about ten seconds, idling the main looper each round so
        // a dialog posted from the worker gets shown.
        for (int i = 0; i < 200 && ShadowAlertDialog.getLatestDialog() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(ShadowAlertDialog.getLatestDialog());
        assertEquals(0, alarms.getScheduledAlarms().size());
    }

    /** Picks 07:15 and one lead day on a detail screen, types a note and taps Save. */
    private Activity pickAndSave(Class<? extends Activity> screen) {
        // Screens built with setup() run through resume before the spinner and buttons are
        // touched.
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(1);
        // Lets the spinner's selection callback run before the time is picked.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.showTimePicker).performClick();
        // Clicking showTimePicker is expected to open a TimePickerDialog, which becomes the latest
        // dialog.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(7, 15);
        // The positive button hands 07:15 back to the screen.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((EditText) activity.findViewById(R.id.nameet)).setText("Take a test");
        // Save is tapped after the note is set, so the note is part of what is saved.
        activity.findViewById(R.id.save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The switch schedules on a worker thread; waits until it has left this many alarms. */
    private List<ShadowAlarmManager.ScheduledAlarm> awaitAlarms(int count) throws InterruptedException {
        // Stops after about ten seconds even if the count never matches, so the caller's assertion
        // reports the list it got.
        for (int i = 0; i < 200 && alarms.getScheduledAlarms().size() != count; i++) {
            Thread.sleep(50);
        }
        return alarms.getScheduledAlarms();
    }

    /** One alarm per future cycle: days after the last period, less the lead days, at hh:mm. */
    private List<Long> expected(int firstDay, int leadDays, int hour, int minute) {
        List<Long> times = new ArrayList<>();
        for (int k = 0; k < 12; k++) {
            // Worked: firstDay 28, leadDays 2 and k = 1 give lastPeriod plus 54 days at hh:mm.
            times.add(at(lastPeriod.plusDays(firstDay + 28L * k - leadDays), hour, minute));
        }
        return times;
    }

    private static List<Long> triggerTimes(List<ShadowAlarmManager.ScheduledAlarm> scheduled) {
        List<Long> times = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : scheduled) {
            times.add(alarm.getTriggerAtMs());
        }
        // Sorted so the comparison does not depend on the order the alarms were scheduled in.
        times.sort(null);
        return times;
    }

    private static long at(LocalDate day, int hour, int minute) {
        // Local date and time in the JVM's default zone, turned into epoch millis, the same unit
        // getTriggerAtMs reports.
        return day.atTime(hour, minute).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
