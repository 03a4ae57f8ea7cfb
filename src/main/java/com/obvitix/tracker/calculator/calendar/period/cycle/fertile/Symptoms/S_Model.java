package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Symptoms;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One symptom selected on one day. Name and category are the resolved texts, the date is
 * "dd/MM/yyyy".
 */
@Entity(tableName = "symptoms")
public class S_Model {

    @PrimaryKey(autoGenerate = true)
    private int id;
    private final String name;
    private final String date;
    private final String category;

    public S_Model(String name, String date, String category) {
        this.name = name;
        this.date = date;
        this.category = category;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public String getCategory() {
        return category;
    }
}
