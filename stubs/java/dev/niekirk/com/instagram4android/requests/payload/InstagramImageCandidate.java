// Stand-in for the Instagram client library (its server can't be had here): answers from local data.
package dev.niekirk.com.instagram4android.requests.payload;

public class InstagramImageCandidate {
    private String url;

    public String getUrl() {
        return url;
    }
}
