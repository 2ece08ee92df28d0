package com.dalrera.tv.models;

/**
 * One playable channel. categoryName is filled in after construction, from the categories call, and
 * is what the Live TV filters and groups by.
 */
public class Channel {
    /**
     * The stream id: it is the favourites key and the stream_id sent for the short EPG.
     */
    private final String id;
    private final String name;
    private final String logo;
    private final String streamUrl;
    private final String categoryId;
    /**
     * Null until setCategoryName runs. This is the only mutable field.
     */
    private String categoryName;

    public Channel(String id, String name, String logo, String streamUrl, String categoryId) {
        this.id = id;
        this.name = name;
        this.logo = logo;
        this.streamUrl = streamUrl;
        this.categoryId = categoryId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
