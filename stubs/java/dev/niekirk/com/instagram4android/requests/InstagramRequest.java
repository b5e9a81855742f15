// Stand-in for the Instagram client library (its server can't be had here): answers from local data.
package dev.niekirk.com.instagram4android.requests;

import com.google.gson.Gson;

/**
 * A request: the path it asks for and how its answer is read.
 */
public abstract class InstagramRequest<T> {

    public abstract String getUrl();

    public abstract T parseResult(int resultCode, String content);

    /**
     * Reads the JSON answer into the payload class.
     */
    public <U> U parseJson(int statusCode, String content, Class<U> type) {
        return new Gson().fromJson(content, type);
    }
}
