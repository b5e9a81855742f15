package com.evravel.instaprize.feature.confirmprize;

import com.google.firebase.database.IgnoreExtraProperties;

import org.parceler.Parcel;

/**
 * A drawn winner. Stored under lastprize in the database and passed to the result screen through
 * Parceler; the fields are public and also have accessors, and the widgets read username directly.
 */
@IgnoreExtraProperties
@Parcel
public class EvravelInstagramUser {
    public String username;
    public String full_name;
    public String profile_pic_id;
    public String profile_pic_url;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public String getProfile_pic_id() {
        return profile_pic_id;
    }

    public void setProfile_pic_id(String profile_pic_id) {
        this.profile_pic_id = profile_pic_id;
    }

    public String getProfile_pic_url() {
        return profile_pic_url;
    }

    public void setProfile_pic_url(String profile_pic_url) {
        this.profile_pic_url = profile_pic_url;
    }
}
