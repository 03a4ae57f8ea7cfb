package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.Entities;

/**
 * One likes row, keyed either by an article title or by its heading; the other one stays null.
 */
public class Likes {
    private int id;
    private String title;
    private String heading;

    public Likes() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }
}
