/*
 * Groups four int values for a recipe banner: a colour, a banner image, a background image and a
 * name. All four are set in the constructor, and only the colour can be changed later, through
 * setColor.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.Recipe;

public class RecipeBanner {
    int color, bannerImg, bgImg, name;

    public RecipeBanner(int color, int bannerImg, int bgImg, int name) {
        this.color = color;
        this.bannerImg = bannerImg;
        this.bgImg = bgImg;
        this.name = name;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getBannerImg() {
        return bannerImg;
    }

    public int getBgImg() {
        return bgImg;
    }

    public int getName() {
        return name;
    }
}
