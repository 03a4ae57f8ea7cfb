package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model;

/**
 * One symptom tile: its name (string res) and icon (drawable res). Combined symptoms form their
 * category's single-choice group. The selected flag is reloaded from the database on every bind.
 */
public class Symptom {
    private final int name;
    private final int icon;
    private final boolean combined;
    private boolean selected;

    public Symptom(int name, int icon) {
        this(name, icon, false);
    }

    public Symptom(int name, int icon, boolean combined) {
        this.name = name;
        this.icon = icon;
        this.combined = combined;
    }

    public int getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isCombined() {
        return combined;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
