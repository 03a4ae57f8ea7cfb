package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Cycle arithmetic over "yyyy-MM-dd" dates and "start --- end" ranges. The luteal phase is taken
 * as a fixed 14 days, so ovulation falls 14 days before the next period.
 */
public class OvulationCalculations {

    private static final String RANGE_SEPARATOR = " --- ";
    private static final int LUTEAL_PHASE_DAYS = 14;
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    public static String getNextPeriod(String date, int cycleLength) {
        return addDays(date, cycleLength);
    }

    public static String getOvulation(String date, int cycleLength) {
        return addDays(date, cycleLength - LUTEAL_PHASE_DAYS);
    }

    // Five days before ovulation up to the day after it.
    public static String getFertileWindow(String date, int cycleLength) {
        String ovulation = getOvulation(date, cycleLength);
        return minusDays(ovulation, 5) + RANGE_SEPARATOR + addDays(ovulation, 1);
    }

    // From the first day after bleeding to the day before the fertile window.
    public static String getSafeDays(String date, int cycleLength, int periodLength) {
        String fertileStart = getFertileWindow(date, cycleLength).split(RANGE_SEPARATOR)[0];
        return addDays(date, periodLength) + RANGE_SEPARATOR + minusDays(fertileStart, 1);
    }

    /** Shifts a date, or both ends of a range, by the given number of days; bad input comes back unchanged. */
    public static String addDays(String dateOrRange, int days) {
        if (dateOrRange.contains(RANGE_SEPARATOR)) {
            String[] ends = dateOrRange.split(RANGE_SEPARATOR);
            return addDays(ends[0], days) + RANGE_SEPARATOR + addDays(ends[1], days);
        }
        SimpleDateFormat format = utcFormat();
        try {
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.ENGLISH);
            calendar.setTime(format.parse(dateOrRange));
            calendar.add(Calendar.DAY_OF_MONTH, days);
            return format.format(calendar.getTime());
        } catch (ParseException e) {
            return dateOrRange;
        }
    }

    public static String minusDays(String dateOrRange, int days) {
        return addDays(dateOrRange, -days);
    }

    /** Whole calendar days from one date to another, negative when "to" is earlier; 0 on bad input. */
    public static long daysBetweenTwoDates(String from, String to) {
        SimpleDateFormat format = utcFormat();
        try {
            return (format.parse(to).getTime() - format.parse(from).getTime()) / DAY_MILLIS;
        } catch (ParseException e) {
            return 0;
        }
    }

    private static SimpleDateFormat utcFormat() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        format.setLenient(false);
        return format;
    }
}
