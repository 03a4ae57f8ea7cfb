// Stand-in for com.haibin.calendarview.Calendar (not served by any registry here): one day of the
// CalendarView stand-in, month 1-based; only what the app's callers and a MonthView subclass use.
package com.haibin.calendarview;

import java.util.Locale;

public class Calendar {
    private int year;
    private int month;
    private int day;
    private int schemeColor;
    /** Set by CalendarView on the days it shows. */
    boolean currentMonth, currentDay, scheme;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    /** True for the days of the month being shown, false for the leading and trailing days. */
    public boolean isCurrentMonth() {
        return currentMonth;
    }

    /** True for today. */
    public boolean isCurrentDay() {
        return currentDay;
    }

    /** True for a day given to CalendarView.addSchemeDate and not removed since. */
    public boolean hasScheme() {
        return scheme;
    }

    /** This day at the current time of day, local time zone. */
    public long getTimeInMillis() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }

    /** "yyyyMMdd", the key CalendarView keeps scheme dates under. */
    @Override
    public String toString() {
        return String.format(Locale.ENGLISH, "%04d%02d%02d", year, month, day);
    }
}
