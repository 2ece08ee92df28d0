package com.dalrera.tv.models;

import com.google.gson.annotations.SerializedName;

/**
 * The backend's account for one device MAC: the Xtream login, the expiry date (shown, never
 * enforced) and the two category flags. A missing flag reads as false.
 */
public class DeviceAccount {
    /**
     * Missing string fields stay null, and the getters return them unchanged.
     */
    @SerializedName("server_url")
    private String serverUrl;
    /**
     * Without an annotation, username and password match JSON keys of the same name.
     */
    private String username;
    private String password;
    @SerializedName("expiry_date")
    private String expiryDate;
    @SerializedName("show_movies")
    private boolean showMovies;
    @SerializedName("show_sports")
    private boolean showSports;

    public String getServerUrl() {
        return serverUrl;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public boolean isShowMovies() {
        return showMovies;
    }

    public boolean isShowSports() {
        return showSports;
    }
}
