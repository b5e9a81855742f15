/*
 * Immutable message built in steps: Builder collects title, message and type, and build copies
 * them into the public final fields. Any part never set stays null, and build does not reset the
 * builder.
 */
package com.evravel.instaprize.model;

/**
 * A received push message.
 */
public class EvravelPush {
    public final String title;
    public final String message;
    public final String type;

    /**
     * The values are copied at construction, so later builder calls don't change a push already
     * built.
     */
    private EvravelPush(Builder builder) {
        this.title = builder.title;
        this.message = builder.message;
        this.type = builder.type;
    }

    public static class Builder {
        private String title;
        private String message;
        private String type;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public EvravelPush build() {
            return new EvravelPush(this);
        }
    }
}
