/*
 * Keeps a fixed catalog of themes and saves the chosen one as an index under the key themeNo in
 * the theme_data preferences file. Callers write the choice with setAppTheme or
 * setAppThemeWithIndex and read it back with getAppTheme, which turns the stored index into a
 * catalog entry. Only the position is saved, so reordering CUSTOM_THEMES changes which theme an
 * existing user sees.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.ThemesFiles;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.AppSubscription.SubscriptionPreferences;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

public class MyThemeHandler {
    /**
     * Order matters: the array position is what gets stored, and getAppTheme treats positions 0 to
     * 2 as the ones open without premium.
     */
    public static final MyCustomTheme[] CUSTOM_THEMES = new MyCustomTheme[]{
            new MyCustomTheme(R.drawable.basic_theme_bg, R.drawable.basic_theme_prev, R.color.basic_theme, R.color.basic_theme_bg, false),
            new MyCustomTheme(R.drawable.theme_bg, R.drawable.theme_prev, R.color.theme, R.color.theme_bg, false),
            new MyCustomTheme(R.drawable.theme0_bg, R.drawable.theme_prev0, R.color.theme0, R.color.theme0_bg, false),
            new MyCustomTheme(R.drawable.theme1_bg, R.drawable.theme_prev1, R.color.theme1, R.color.theme_1_bg, false),
            new MyCustomTheme(R.drawable.theme2_bg, R.drawable.theme_prev2, R.color.theme2, R.color.theme_2_bg, false),
            new MyCustomTheme(R.drawable.theme3_bg, R.drawable.theme_prev3, R.color.theme3, R.color.theme_3_bg, false),
            new MyCustomTheme(R.drawable.theme4_bg, R.drawable.theme_prev4, R.color.theme4, R.color.theme_4_bg, false),
            new MyCustomTheme(R.drawable.theme5_bg, R.drawable.theme_prev5, R.color.theme5, R.color.theme_5_bg, false),
            new MyCustomTheme(R.drawable.theme6_bg, R.drawable.theme_prev6, R.color.theme6, R.color.theme_6_bg, false),
            new MyCustomTheme(R.drawable.theme7_bg, R.drawable.theme_prev7, R.color.theme7, R.color.theme_7_bg, false),
            new MyCustomTheme(R.drawable.theme8_bg, R.drawable.theme_prev8, R.color.theme8, R.color.theme_8_bg, false),
            new MyCustomTheme(R.drawable.theme9_bg, R.drawable.theme_prev9, R.color.theme9, R.color.theme_9_bg, false)
    };

    private final String THEME_DATA = "theme_data";

    public void setAppTheme(MyCustomTheme theme, Activity activity) {
        int index = 0;
        // Matches by reference, not equals, so only an instance taken from CUSTOM_THEMES is found;
        // any other theme, null included, leaves index at 0 and saves the first theme.
        for (int i = 0; i < CUSTOM_THEMES.length; i++) {
            if (CUSTOM_THEMES[i] == theme) {
                index = i;
                break;
            }
        }
        SharedPreferences sharedPreferences = activity.getSharedPreferences(THEME_DATA, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("themeNo", index);
        editor.apply();
    }

    public MyCustomTheme getThemeAtIndex(int index) {
        // Indexes past the end fall back to the first theme; with 12 themes, index 12 returns
        // CUSTOM_THEMES[0].
        if (index < CUSTOM_THEMES.length) {
            return CUSTOM_THEMES[index];
        } else {
            return CUSTOM_THEMES[0];
        }
    }

    public int getThemesSize() {
        return CUSTOM_THEMES.length;
    }

    public void setAppThemeWithIndex(int index, Context context) {
        // Stores the index as given, with no range check; getAppTheme later maps out-of-range or
        // locked values to 0.
        SharedPreferences sharedPreferences = context.getSharedPreferences(THEME_DATA, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("themeNo", index);
        editor.apply();
    }

    public MyCustomTheme getAppTheme(Activity displayActivity) {
        SharedPreferences sharedPreferences = displayActivity.getSharedPreferences(THEME_DATA, Context.MODE_PRIVATE);
        int themeNo = sharedPreferences.getInt("themeNo", 0);
        // Example: a stored 5 with isPremium false falls back to 0 while a stored 2 is kept; a
        // stored 12 resets to 0 whatever the subscription.
        if (themeNo >= CUSTOM_THEMES.length) {
            themeNo = 0;
        } else if (!SubscriptionPreferences.isPremium && themeNo > 2) {
            themeNo = 0;
        }
        return CUSTOM_THEMES[themeNo];
    }

    public int getAppThemeIndex(Activity displayActivity) {
        SharedPreferences sharedPreferences = displayActivity.getSharedPreferences(THEME_DATA, Context.MODE_PRIVATE);
        // Unlike getAppTheme, this returns the stored value without the range or premium fallback,
        // so it can differ from the index of the theme actually shown.
        return sharedPreferences.getInt("themeNo", 0);
    }


}
