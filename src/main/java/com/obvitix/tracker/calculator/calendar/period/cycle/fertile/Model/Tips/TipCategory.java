package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.Tips;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson fills category from the JSON key "category" and data from "data", as in BlogCategory.
 */
public class TipCategory {
    @SerializedName("category")
    String category;
    @SerializedName("data")
    List<Tip> data;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public List<Tip> getData() {
        return data;
    }
}
