/*
 * Holds one named group of articles parsed from JSON, with getters and setters for the group's
 * title and its article list.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.Category;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson fills name from the JSON key "category" and blogList from "data".
 */
public class BlogCategory {
    @SerializedName("category")
    String name;
    @SerializedName("data")
    List<CategoryFeaturedArticle> blogList;

    /**
     * Both values are stored as given, so a null list stays null and callers of getBlogList must
     * allow for that.
     */
    public BlogCategory(String name, List<CategoryFeaturedArticle> blogList) {
        this.blogList = blogList;
        this.name = name;
    }

    public List<CategoryFeaturedArticle> getBlogList() {
        return blogList;
    }

    public void setBlogList(List<CategoryFeaturedArticle> blogList) {
        this.blogList = blogList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
