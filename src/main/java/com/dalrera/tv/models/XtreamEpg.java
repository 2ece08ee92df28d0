package com.dalrera.tv.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The Xtream get_short_epg answer; only each listing's title is read.
 */
public class XtreamEpg {
    /**
     * Null when the answer has no epg_listings.
     */
    @SerializedName("epg_listings")
    private List<EpgListing> listings;

    public List<EpgListing> getListings() {
        return listings;
    }

    public static class EpgListing {
        /**
         * Read directly, and null when a listing has no title.
         */
        public String title;
    }
}
