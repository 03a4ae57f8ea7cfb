package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.Inner;

import com.google.gson.annotations.SerializedName;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.Article;

import java.util.List;

/**
 * Gson fills data from the JSON key "data"; the category name the server also sends is not kept.
 */
public class InnerCategory {
    @SerializedName("data")
    List<Article> data;

    public List<Article> getData() {
        return data;
    }
}
