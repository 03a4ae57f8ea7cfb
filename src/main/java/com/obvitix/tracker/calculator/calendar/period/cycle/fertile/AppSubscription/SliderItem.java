package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.AppSubscription;

/**
 * One slide of the premium feature slider: drawable, title and description resource ids.
 */
public class SliderItem {
    private final int imageRes;
    private final int titleRes;
    private final int descRes;

    public SliderItem(int imageRes, int titleRes, int descRes) {
        this.imageRes = imageRes;
        this.titleRes = titleRes;
        this.descRes = descRes;
    }

    public int getImageRes() {
        return imageRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getDescRes() {
        return descRes;
    }
}
