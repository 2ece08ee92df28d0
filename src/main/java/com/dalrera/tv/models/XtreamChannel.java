package com.dalrera.tv.models;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the Xtream get_live_streams answer. Gson reads a numeric stream_id into the String
 * field as its digits.
 */
public class XtreamChannel {
    /**
     * Any field missing from the answer stays null.
     */
    @SerializedName("stream_id")
    private String streamId;
    private String name;
    @SerializedName("stream_icon")
    private String logo;
    /**
     * Text, like XtreamCategory.categoryId, so the two meet as map keys.
     */
    @SerializedName("category_id")
    private String categoryId;

    public String getStreamId() {
        return streamId;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getCategoryId() {
        return categoryId;
    }
}
