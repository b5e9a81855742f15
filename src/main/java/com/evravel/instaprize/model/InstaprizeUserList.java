/*
 * Wraps one list of InstaprizeUser with a getter and setter. Firebase reads ignore unknown
 * properties, and InstaprizeUserList$$Parcelable reads and sets the private field directly.
 */
package com.evravel.instaprize.model;

import com.google.firebase.database.IgnoreExtraProperties;

import java.util.List;

import org.parceler.Parcel;

@IgnoreExtraProperties
@Parcel
public class InstaprizeUserList {

    private List<InstaprizeUser> instaprizeUserList;

    public List<InstaprizeUser> getInstaprizeUserList() {
        return instaprizeUserList;
    }

    public void setInstaprizeUserList(List<InstaprizeUser> instaprizeUserList) {
        this.instaprizeUserList = instaprizeUserList;
    }
}
