// Stand-in for Twitter Kit's search timeline: tweets whose text contains the query.
package com.twitter.sdk.android.tweetui;

import d.e.e.a.a.g0.u;

import java.util.List;

public final class k0 implements m0<u> {

    private final String query;

    k0(String query) {
        this.query = query;
    }

    @Override
    public List<u> items() {
        // This is a plain substring match; Twitter search operators mean nothing here.
        return TweetStore.matching(tweet -> TweetStore.containsIgnoreCase(tweet.C, query));
    }

    public static final class a {

        private String query;

        /** Sets the search query (matched case-insensitively). */
        public a b(String query) {
            this.query = query;
            return this;
        }

        public k0 a() {
            if (query == null) {
                throw new IllegalStateException("search query must be set");
            }
            return new k0(query);
        }
    }
}
