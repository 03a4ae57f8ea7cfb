/*
 * Reads and writes app settings in several private SharedPreferences files: reminder switches,
 * spinner positions, reminder times, and the three cycle inputs as strings. Each setter has a
 * matching getter that must use the same file name and key, or the getter silently returns its
 * default. Some files hold several settings: "MyPrefs_2" holds oc_switch and position, and
 * "MyPrefs_3" holds position_fw and position2. Their distinct keys keep them apart. Every write
 * uses apply(), so the new value is visible to the next getter at once while the disk write
 * finishes in the background.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceUtils {

    /**
     * Only saveData and the three string getters at the bottom use these constants. Every other
     * method repeats its file name and key as literals, so renaming one means editing both the
     * setter and the getter.
     */
    private static final String OVULATION_PREFERENCE_FILE_NAME = "OvulationDetails";
    private static final String KEY_CYCLE_LENGTH = "O_cycles";
    private static final String KEY_DATE = "O_date";
    private static final String KEY_PERIOD_LENGTH = "O_length";
    /**
     * Missing keys read back as false, so a reminder switch counts as off until the user first
     * sets it.
     */
    public static void setPtReminderswitch(Activity activity, boolean isChecked) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("settingSwitchState", isChecked);
        editor.apply();
    }
    public static boolean getPtReminderSwitch(Activity activity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("settingSwitchState", false);
    }
    /**
     * Uses a different file and key from the Pt switch ("MyPrefs_4" and "settingSwitchState_2"),
     * so the two switches never overwrite each other.
     */
    public static void setFwReminderswitch(Activity activity, boolean isChecked) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("MyPrefs_4", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("settingSwitchState_2", isChecked);
        editor.apply();
    }
    public static boolean getFwReminderSwitch(Activity activity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("MyPrefs_4", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("settingSwitchState_2", false);
    }
    /**
     * Shares "MyPrefs_2" with the Pt spinner position. The keys "oc_switch" and "position" differ,
     * so the two entries coexist.
     */
    public static void setOcReminderswitch(Activity activity, boolean isChecked) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("MyPrefs_2", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("oc_switch", isChecked);
        editor.apply();
    }

    public static boolean getOcReminderSwitch(Activity activity) {
           SharedPreferences sharedPreferences = activity.getSharedPreferences("MyPrefs_2", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("oc_switch", false);
    }

    /**
     * The getter defaults to 0, so an unsaved spinner selection restores the first entry.
     */
    public static void setPtSpinnerPosition(Activity activity, int position) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("MyPrefs_2", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("position", position);
        editor.apply();
    }
    public static int getPtSpinnerPosition(Activity activity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("MyPrefs_2", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("position", 0);
    }
    /**
     * Shares "MyPrefs_3" with the Oc spinner position, which is stored under "position2".
     */
    public static void setFwSpinnerPosition(Activity activity, int position) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("MyPrefs_3", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("position_fw", position);
        editor.apply();
    }
    public static int getFwSpinnerPosition(Activity activity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("MyPrefs_3", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("position_fw", 0);
    }
    public static void setOcSpinnerPosition(Activity activity, int position) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("MyPrefs_3", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("position2", position);
        editor.apply();
    }
    /**
     * Stored in its own "OcTime" file and read back by getOcReminderTime below. The value is an
     * epoch-millisecond long, as passed in.
     */
    public static void setOcReminderTime(Activity activity, long timeInMillis) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("OcTime", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("selected_time_Oc", timeInMillis);
        editor.apply();
    }
    public static void setPtReminderTime(Activity activity, long timeInMillis) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("PtTime", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("selected_time_pt", timeInMillis);
        editor.apply();
    }
    /**
     * The default is computed fresh on each call, so an unset reminder reads as "now" and two
     * reads can differ.
     */
    public static long getPtReminderTime(Activity activity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("PtTime", Context.MODE_PRIVATE);
        // If not set, return the current time in milliseconds
        return sharedPreferences.getLong("selected_time_pt", System.currentTimeMillis());
    }
    public static void setFwReminderTime(Activity activity, long timeInMillis) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("FwTime", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("selected_time_Fw", timeInMillis);
        editor.apply();
    }
    public static long getFwReminderTime(Activity activity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("FwTime", Context.MODE_PRIVATE);
        // If not set, return the current time in milliseconds
        return sharedPreferences.getLong("selected_time_Fw", System.currentTimeMillis());
    }
    public static long getOcReminderTime(Activity activity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("OcTime", Context.MODE_PRIVATE);
        // If not set, return the current time in milliseconds
        return sharedPreferences.getLong("selected_time_Oc", System.currentTimeMillis());
    }
    /**
     * Reads the key written by setOcSpinnerPosition and returns 0 if that was never called.
     */
    public static int getOcSpinnerPosition(Activity activity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("MyPrefs_3", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("position2", 0);
    }



    /**
     * All three strings go through one editor and one apply(), so they are saved together as a
     * single batch. Values are stored as given with no parsing. Passing null for one of them
     * removes that key, and its getter then returns "".
     */
    public static void saveData(String cycleLength, String lastPeriodDate, String periodLength, Activity activity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences(OVULATION_PREFERENCE_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_DATE, lastPeriodDate);
        editor.putString(KEY_CYCLE_LENGTH, cycleLength);
        editor.putString(KEY_PERIOD_LENGTH, periodLength);
        editor.apply();
    }

    /**
     * Returns "" when saveData has never run, so callers that parse this as a number must handle
     * the empty string first.
     */
    public static String getCycleLength(Activity activity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences(OVULATION_PREFERENCE_FILE_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(KEY_CYCLE_LENGTH, "");
    }

    public static String getDate(Activity activity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences(OVULATION_PREFERENCE_FILE_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(KEY_DATE, "");
    }

    public static String getPeriodLength(Activity activity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences(OVULATION_PREFERENCE_FILE_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(KEY_PERIOD_LENGTH, "");
    }
}
