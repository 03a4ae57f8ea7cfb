/*
 * Extends Article with a title and an isDark flag for articles listed inside a category; the
 * heading, content and image path go to the Article constructor.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.Category;

import com.google.gson.annotations.SerializedName;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.Article;

public class CategoryFeaturedArticle extends Article {
    String title;
    /**
     * The annotation names the same key as the field, so renaming the field in Java keeps the JSON
     * key "isDark".
     */
    @SerializedName("isDark")
    boolean isDark;

    // Constructor for CategoryFeaturedArticle
    public CategoryFeaturedArticle(String heading, String content, String imagePath, String title, boolean isDark) {
        super(heading, content, imagePath);
        this.title = title;
        this.isDark = isDark;
    }


    // Getters and setters for CategoryFeaturedArticle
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
