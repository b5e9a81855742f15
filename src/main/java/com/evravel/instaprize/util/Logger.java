/*
 * Wraps android.util.Log with a fixed tag and an on/off switch chosen at construction; each
 * logging method does nothing when disabled is true.
 */
package com.evravel.instaprize.util;

import android.util.Log;

public class Logger {
    private final String tag;
    private boolean disabled = false;

    public Logger(final String tag, final boolean disabled) {
        this.tag = tag;
        this.disabled = disabled;
    }

    public Logger(final String tag) {
        this(tag, false);
    }
    
    /**
     * The constructors that take a Class use the simple class name as the tag.
     */
    public Logger(final Class cls) {
        this(cls, false);
    }
    
    public Logger(final Class cls, final boolean disabled) {
        this(cls.getSimpleName(), disabled);
    }

    // Error logging
    public void e(String message) {
        if (!disabled)
            Log.e(tag, message);
    }

    // Verbose logging
    public void v(String message) {
        if (!disabled)
            Log.v(tag, message);
    }

    // Warn logging
    public void w(final String message) {
        if (!disabled)
            Log.w(tag, message);
    }

    // Error logging
    public void e(final Throwable error) {
        // Uses the throwable's message as the log text and passes the throwable along for its
        // stack trace.
        if (!disabled)
            Log.e(tag, error.getMessage(), error);
    }

    // Warn logging
    public void w(String message, Throwable error) {
        if (!disabled)
            Log.w(tag, message, error);
    }
}
