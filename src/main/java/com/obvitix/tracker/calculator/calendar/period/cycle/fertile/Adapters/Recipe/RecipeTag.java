package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Adapters.Recipe;

/**
 * One recipe chip: background colour, name string and icon, all as resource ids.
 */
public class RecipeTag {
    int bgColor, name, icon;

    public RecipeTag(int bgColor, int name, int icon) {
        this.bgColor = bgColor;
        this.name = name;
        this.icon = icon;
    }

    public int getBgColor() {
        return bgColor;
    }

    public int getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
