package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Parsing, comparing and reformatting of the app's date strings, which are always written in
 * Locale.ENGLISH.
 */
public class MyDateUtils {

    private static final String RANGE_SEPARATOR = " --- ";

    /** True when date lies strictly between start and end. */
    public static boolean isDateBetween(String date, String start, String end, String format) throws ParseException {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
        Date day = dateFormat.parse(date);
        return day.after(dateFormat.parse(start)) && day.before(dateFormat.parse(end));
    }

    /** Local midnight of a "yyyy<sep>MM<sep>dd" date, or null when it does not parse. */
    public static Date getDateFromString(String date, String separator) {
        try {
            return new SimpleDateFormat("yyyy" + separator + "MM" + separator + "dd", Locale.ENGLISH).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Reformats a date, or each end of a "start --- end" range, for display in the device locale. */
    public static String formatDateOrRange(String dateOrRange, String inFormat, String outFormat) throws ParseException {
        SimpleDateFormat in = new SimpleDateFormat(inFormat, Locale.ENGLISH);
        SimpleDateFormat out = new SimpleDateFormat(outFormat, Locale.getDefault());
        if (dateOrRange.contains(RANGE_SEPARATOR)) {
            String[] ends = dateOrRange.split(RANGE_SEPARATOR);
            return out.format(in.parse(ends[0])) + " - " + out.format(in.parse(ends[1]));
        }
        return out.format(in.parse(dateOrRange));
    }

    /** True when a "dd/MM/yyyy" date is today or earlier. */
    public static boolean isBelowThanCurrentDate(String date) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        return !format.parse(date).after(format.parse(format.format(new Date())));
    }
}
