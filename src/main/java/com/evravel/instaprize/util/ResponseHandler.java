package com.evravel.instaprize.util;

/**
 * Callback base class whose methods default to no-ops, so subclasses override only what they use.
 * tag lets one handler tell calls apart and defaults to 0.
 */
public abstract class ResponseHandler<T> {

    private int tag;
    public ResponseHandler() {}
    public ResponseHandler(final int tag) {
        this.tag = tag;
    }
    public int getTag() {
        return tag;
    }

    /**
     * onSuccess
     *   Is called if the response was successfully processed.
     * @param object which will be processed
     */
    public void onSuccess(T object) {};

    /**
     * onFailure
     * @param message Failure will be reported with this message
     */
    public void onFailure(String message) {};


    /**
     * onPrepare
     *   Called before request generation begins.
     */
    public void onPrepare() {
        // Called before request generation begins
    }

    /**
     * onFinish
     */
    public void onFinish() {
        // Called when request generation is fully finished
    }

}
