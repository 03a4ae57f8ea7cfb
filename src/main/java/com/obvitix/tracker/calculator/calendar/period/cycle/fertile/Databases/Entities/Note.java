package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.Entities;

/**
 * A diary note for one day ("dd/MM/yyyy"). The id is 0 until the note is stored.
 */
public class Note {
    private int id;
    private final String date;
    private String note;

    public Note(String date, String note) {
        this.date = date;
        this.note = note;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
