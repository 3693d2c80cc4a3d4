// Stand-in for Twitter Kit's user timeline: the tweets one user posted.
package com.twitter.sdk.android.tweetui;

import d.e.e.a.a.g0.u;

import java.util.List;

public final class b1 implements m0<u> {

    private final String screenName;

    b1(String screenName) {
        this.screenName = screenName;
    }

    @Override
    public List<u> items() {
        return TweetStore.matching(tweet -> screenName.equalsIgnoreCase(tweet.screenName));
    }

    public static final class a {

        private String screenName;

        /** Sets the user by handle; a leading '@' is ignored. */
        public a b(String handle) {
            this.screenName = handle == null ? null : (handle.startsWith("@") ? handle.substring(1) : handle);
            return this;
        }

        public b1 a() {
            if (screenName == null) {
                throw new IllegalStateException("user handle must be set");
            }
            return new b1(screenName);
        }
    }
}
