/*
 * Immutable value holder for one theme: two drawable resource IDs for the background and the
 * preview, two color resource IDs and a dark flag, all fixed at construction and read back through
 * getters.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.ThemesFiles;

public class MyCustomTheme {
    private final int bgImg, demoImg, themeColor, bgColor;
    private final boolean isDark;

    public MyCustomTheme(int bgImg, int demoImg, int themeColor, int bgColor, boolean isDark) {
        this.bgImg = bgImg;
        this.demoImg = demoImg;
        this.themeColor = themeColor;
        this.isDark = isDark;
        this.bgColor = bgColor;
    }

    public int getBgImg() {
        return bgImg;
    }

    public int getThemeColor() {
        return themeColor;
    }

    public boolean isDark() {
        return isDark;
    }

    public int getBgColor() {
        return bgColor;
    }

    public int getDemoImg() {
        return demoImg;
    }
}
