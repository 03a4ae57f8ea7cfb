/*
 * Display record for one entry: a heading, a date, a days-left text and an articles id as strings,
 * plus three ints for icon, background colour and colour. Every field is final and set once in the
 * constructor, and is then read only through the getters.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model;

public class OvulationData {
    private final String heading;
    private final String date;
    private final String daysLeft;
    private final String articlesId;
    private final int bgColor;
    private final int color;
    private final int icon;

    /**
     * The icon comes first and the two colours last. All three are plain int, so passing them in
     * the wrong order still compiles.
     */
    public OvulationData(int icon, String heading, String date, String daysLeft, String articlesId, int bgColor, int color) {
        this.icon = icon;
        this.heading = heading;
        this.date = date;
        this.daysLeft = daysLeft;
        this.articlesId = articlesId;
        this.bgColor = bgColor;
        this.color = color;
    }

    public int getIcon() {
        return icon;
    }

    public String getHeading() {
        return heading;
    }

    public String getDate() {
        return date;
    }

    public String getDaysLeft() {
        return daysLeft;
    }

    public String getArticlesId() {
        return articlesId;
    }

    public int getBgColor() {
        return bgColor;
    }

    public int getColor() {
        return color;
    }
}
