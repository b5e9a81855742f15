// Stand-in for the Instagram client library (its server can't be had here): answers from local data.
package dev.niekirk.com.instagram4android.requests.payload;

import java.util.List;

public class InstagramFeedResult extends StatusResult {
    private List<InstagramFeedItem> items;

    public List<InstagramFeedItem> getItems() {
        return items;
    }
}
