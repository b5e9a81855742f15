// Stand-in for the Instagram client library (its server can't be had here): answers from local data.
package dev.niekirk.com.instagram4android.requests;

import com.google.gson.Gson;

import dev.niekirk.com.instagram4android.requests.payload.StatusResult;

/**
 * A request: the path it asks for and how its answer is read.
 */
public abstract class InstagramRequest<T> {

    public abstract String getUrl();

    public abstract T parseResult(int resultCode, String content);

    /**
     * Reads the JSON answer into the payload class; a status result also keeps the HTTP code.
     */
    public <U> U parseJson(int statusCode, String content, Class<U> type) {
        U result = new Gson().fromJson(content, type);
        if (result instanceof StatusResult) {
            ((StatusResult) result).setStatusCode(statusCode);
        }
        return result;
    }
}
