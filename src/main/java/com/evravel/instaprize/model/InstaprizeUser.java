package com.evravel.instaprize.model;

import com.google.firebase.database.IgnoreExtraProperties;

import org.parceler.Parcel;

/**
 * An Instagram account the app signs in with, read from the kullanici node of the database.
 */
@IgnoreExtraProperties
@Parcel
public class InstaprizeUser {
    public String userName;
    public String password;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
