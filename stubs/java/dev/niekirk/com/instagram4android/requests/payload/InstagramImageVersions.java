// Stand-in for the Instagram client library (its server can't be had here): answers from local data.
package dev.niekirk.com.instagram4android.requests.payload;

import java.util.List;

/**
 * The sizes an image is offered in, largest first.
 */
public class InstagramImageVersions {
    private List<InstagramImageCandidate> candidates;

    public List<InstagramImageCandidate> getCandidates() {
        return candidates;
    }
}
