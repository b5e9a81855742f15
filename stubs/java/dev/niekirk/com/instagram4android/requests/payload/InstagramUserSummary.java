// Stand-in for the Instagram client library (its server can't be had here): answers from local data.
package dev.niekirk.com.instagram4android.requests.payload;

public class InstagramUserSummary {
    private String username;

    public String getUsername() {
        return username;
    }
}
