/*
 * Article subtype that adds a title and an isDark flag, with constructors for records that do or
 * do not carry content and a title. Fields a constructor leaves out keep their Java defaults, and
 * Gson reads isDark from the key of the same name.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model;

import com.google.gson.annotations.SerializedName;

public class FeaturedArticle extends Article {
    String title;
    @SerializedName("isDark")
    boolean isDark;

    // Constructor for FeaturedArticle
    public FeaturedArticle(String heading, String content, String imagePath, String title, boolean isDark) {
        super(heading, content, imagePath);
        this.title = title;
        this.isDark = isDark;
    }
    public FeaturedArticle(String heading, String imagePath, String title, boolean isDark) {
        super(heading, imagePath);
        this.title = title;
        this.isDark = isDark;
    }

    /**
     * title is not set here, so getTitle returns null for articles built this way.
     */
    public FeaturedArticle(String heading, String imagePath, boolean isDark) {
        super(heading, imagePath);
        this.isDark = isDark;
    }

    /**
     * Leaves title null and isDark false; what Article's own fields hold depends on Article's
     * no-argument constructor.
     */
    public FeaturedArticle() {

    }

    // Getters and setters for FeaturedArticle
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isDark() {
        return isDark;
    }

    public void setDark(boolean dark) {
        isDark = dark;
    }
}
