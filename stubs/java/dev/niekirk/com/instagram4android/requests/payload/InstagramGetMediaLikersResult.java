// Stand-in for the Instagram client library (its server can't be had here): answers from local data.
package dev.niekirk.com.instagram4android.requests.payload;

import java.util.List;

public class InstagramGetMediaLikersResult extends StatusResult {
    private int user_count;
    private List<InstagramUserSummary> users;

    public int getUser_count() {
        return user_count;
    }

    public List<InstagramUserSummary> getUsers() {
        return users;
    }
}
