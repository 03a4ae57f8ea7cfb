package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.Category;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson fills nameRes from the JSON key "category" and blogList from "data". getName and setName
 * read and write nameRes.
 */
public class BlogCategory {
    @SerializedName("category")
    String nameRes;
    @SerializedName("data")
    List<CategoryFeaturedArticle> blogList;

    public BlogCategory(String nameRes, List<CategoryFeaturedArticle> blogList) {
        this.blogList = blogList;
        this.nameRes = nameRes;
    }

    public List<CategoryFeaturedArticle> getBlogList() {
        return blogList;
    }

    public void setBlogList(List<CategoryFeaturedArticle> blogList) {
        this.blogList = blogList;
    }

    public String getName() {
        return nameRes;
    }

    public void setName(String nameRes) {
        this.nameRes = nameRes;
    }
}
