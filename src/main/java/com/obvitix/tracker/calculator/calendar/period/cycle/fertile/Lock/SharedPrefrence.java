package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Lock;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static accessors for the app-lock settings, all in the "lock_data" file. The pattern is stored
 * as the joined dot ids and reads as "" when none is saved; the question is stored as its index
 * in the question list and reads as -1 when none is saved.
 */
public class SharedPrefrence {

    private static final String LOCK_FILE_NAME = "lock_data";
    private static final String KEY_SWITCH = "password_switch";
    private static final String KEY_PATTERN = "pattern";
    private static final String KEY_FINGERPRINT = "fingerprint";
    private static final String KEY_QUESTION = "question";
    private static final String KEY_ANSWER = "answer";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(LOCK_FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void setPasswordSwitch(boolean isChecked, Context context) {
        getPreferences(context).edit().putBoolean(KEY_SWITCH, isChecked).apply();
    }

    public static boolean getPasswordSwitch(Context context) {
        return getPreferences(context).getBoolean(KEY_SWITCH, false);
    }

    public static void savePattern(String pattern, Context context) {
        getPreferences(context).edit().putString(KEY_PATTERN, pattern).apply();
    }

    public static String getSavedPattern(Context context) {
        return getPreferences(context).getString(KEY_PATTERN, "");
    }

    public static void setFingerprintEnabled(boolean isEnabled, Context context) {
        getPreferences(context).edit().putBoolean(KEY_FINGERPRINT, isEnabled).apply();
    }

    public static boolean getFingerPrintEnabled(Context context) {
        return getPreferences(context).getBoolean(KEY_FINGERPRINT, false);
    }

    public static void setQuestion(int question, Context context) {
        getPreferences(context).edit().putInt(KEY_QUESTION, question).apply();
    }

    public static int getQuestion(Context context) {
        return getPreferences(context).getInt(KEY_QUESTION, -1);
    }

    public static void setAnswer(String answer, Context context) {
        getPreferences(context).edit().putString(KEY_ANSWER, answer).apply();
    }

    public static String getAnswer(Context context) {
        return getPreferences(context).getString(KEY_ANSWER, "");
    }
}
