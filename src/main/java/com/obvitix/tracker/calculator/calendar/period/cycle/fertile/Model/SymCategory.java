package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model;

/**
 * A group of symptoms with its name (string res), tile colour and foreground colour (colour res).
 */
public class SymCategory {
    private final int name;
    private final int color;
    private final int foreGroundColor;
    private final Symptom[] symptoms;

    public SymCategory(int name, int color, int foreGroundColor, Symptom... symptoms) {
        this.name = name;
        this.color = color;
        this.foreGroundColor = foreGroundColor;
        this.symptoms = symptoms;
    }

    public int getName() {
        return name;
    }

    public int getColor() {
        return color;
    }

    public int getForeGroundColor() {
        return foreGroundColor;
    }

    public Symptom[] getSymptoms() {
        return symptoms;
    }
}
