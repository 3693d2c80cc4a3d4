// Stand-in for Twitter Kit's list timeline: tweets whose text mentions the list's slug.
package com.twitter.sdk.android.tweetui;

import d.e.e.a.a.g0.u;

import java.util.List;

public final class a1 implements m0<u> {

    private final String slug;

    a1(String slug) {
        this.slug = slug;
    }

    @Override
    public List<u> items() {
        return TweetStore.matching(tweet -> TweetStore.containsIgnoreCase(tweet.C, slug));
    }

    public static final class a {

        private String slug;

        /** Sets the list by its slug; the store has one list per slug, whoever owns it. */
        public a b(String slug, String ownerScreenName) {
            // The owner is ignored, unlike Twitter Kit.
            this.slug = slug;
            return this;
        }

        public a1 a() {
            if (slug == null) {
                throw new IllegalStateException("list slug must be set");
            }
            return new a1(slug);
        }
    }
}
