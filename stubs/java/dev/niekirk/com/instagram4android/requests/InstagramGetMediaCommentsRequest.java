// Stand-in for the Instagram client library (its server can't be had here): answers from local data.
package dev.niekirk.com.instagram4android.requests;

import dev.niekirk.com.instagram4android.requests.payload.InstagramGetMediaCommentsResult;

/**
 * One page of a post's comments; an empty maxId asks for the first page.
 */
public class InstagramGetMediaCommentsRequest extends InstagramGetRequest<InstagramGetMediaCommentsResult> {

    private final String mediaId;
    private final String maxId;

    public InstagramGetMediaCommentsRequest(String mediaId, String maxId) {
        this.mediaId = mediaId;
        this.maxId = maxId;
    }

    @Override
    public String getUrl() {
        String url = "media/" + mediaId + "/comments/?ig_sig_key_version=4";
        if (maxId != null && !maxId.isEmpty()) {
            url += "&max_id=" + maxId;
        }
        return url;
    }

    @Override
    public InstagramGetMediaCommentsResult parseResult(int resultCode, String content) {
        return parseJson(resultCode, content, InstagramGetMediaCommentsResult.class);
    }
}
