// Stand-in for the Instagram client library (its server can't be had here): answers from local data.
package dev.niekirk.com.instagram4android.requests;

/**
 * A request that reads data.
 */
public abstract class InstagramGetRequest<T> extends InstagramRequest<T> {
}
