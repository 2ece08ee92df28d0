/*
 * Gson fills both fields from the category_id and category_name keys, and LiveTvActivity maps each
 * id to its name.
 */
package com.dalrera.tv.models;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the Xtream get_live_categories answer.
 */
public class XtreamCategory {
    @SerializedName("category_id")
    private String categoryId;
    @SerializedName("category_name")
    private String categoryName;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
