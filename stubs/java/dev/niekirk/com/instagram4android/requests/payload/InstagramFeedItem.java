// Stand-in for the Instagram client library (its server can't be had here): answers from local data.
package dev.niekirk.com.instagram4android.requests.payload;

import java.util.List;

/**
 * A post, or one slide of a carousel post.
 */
public class InstagramFeedItem {
    private List<InstagramFeedItem> carousel_media;
    private InstagramImageVersions image_versions2;

    public List<InstagramFeedItem> getCarousel_media() {
        return carousel_media;
    }

    public InstagramImageVersions getImage_versions2() {
        return image_versions2;
    }
}
