package com.evravel.instaprize.rest.model;

/**
 * A commenter left in the draw after the winners were picked.
 */
public class RandomUser {
    private String userName;
    private String userProfileUrl;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserProfileUrl(String userProfileUrl) {
        this.userProfileUrl = userProfileUrl;
    }
}
