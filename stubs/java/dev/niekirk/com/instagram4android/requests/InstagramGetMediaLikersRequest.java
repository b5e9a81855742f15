// Stand-in for the Instagram client library (its server can't be had here): answers from local data.
package dev.niekirk.com.instagram4android.requests;

import dev.niekirk.com.instagram4android.requests.payload.InstagramGetMediaLikersResult;

/**
 * The users who liked a post.
 */
public class InstagramGetMediaLikersRequest extends InstagramGetRequest<InstagramGetMediaLikersResult> {

    private final long mediaId;

    public InstagramGetMediaLikersRequest(long mediaId) {
        this.mediaId = mediaId;
    }

    @Override
    public String getUrl() {
        return "media/" + mediaId + "/likers/";
    }

    @Override
    public InstagramGetMediaLikersResult parseResult(int resultCode, String content) {
        return parseJson(resultCode, content, InstagramGetMediaLikersResult.class);
    }
}
