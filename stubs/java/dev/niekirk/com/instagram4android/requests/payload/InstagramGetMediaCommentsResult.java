// Stand-in for the Instagram client library (its server can't be had here): answers from local data.
package dev.niekirk.com.instagram4android.requests.payload;

import java.util.List;

/**
 * One page of comments; next_max_id names the next page while has_more_comments is true.
 */
public class InstagramGetMediaCommentsResult extends StatusResult {
    private int comment_count;
    private boolean caption_is_edited;
    private boolean has_more_comments;
    private String next_max_id;
    private List<InstagramComment> comments;

    public int getComment_count() {
        return comment_count;
    }

    public boolean isCaption_is_edited() {
        return caption_is_edited;
    }

    public boolean isHas_more_comments() {
        return has_more_comments;
    }

    public String getNext_max_id() {
        return next_max_id;
    }

    public List<InstagramComment> getComments() {
        return comments;
    }
}
