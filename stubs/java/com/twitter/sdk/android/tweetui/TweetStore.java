// Stand-in for Twitter's servers: an in-memory store of posted tweets, shared by the whole process.
package com.twitter.sdk.android.tweetui;

import d.e.e.a.a.g0.u;
import d.e.e.a.a.g0.v;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

public final class TweetStore {

    private static final List<u> tweets = new ArrayList<>();
    private static long lastId;

    private TweetStore() {
    }

    /**
     * Posts a tweet by the given user (a leading '@' is dropped) and returns it. Each post gets a
     * larger id than the one before (until clear()).
     */
    public static synchronized u post(String user, String text) {
        if (user == null || text == null) {
            throw new IllegalArgumentException("user and text must not be null");
        }
        String screenName = user.startsWith("@") ? user.substring(1) : user;
        u tweet = new v().setId(++lastId).setScreenName(screenName).setText(text).a();
        tweets.add(tweet);
        return tweet;
    }

    /** Removes every tweet and restarts the ids at 1. */
    public static synchronized void clear() {
        tweets.clear();
        lastId = 0;
    }

    /** The tweets the filter accepts, newest first. */
    static synchronized List<u> matching(Predicate<u> filter) {
        List<u> result = new ArrayList<>();
        for (int i = tweets.size() - 1; i >= 0; i--) {
            u tweet = tweets.get(i);
            if (filter.test(tweet)) {
                result.add(tweet);
            }
        }
        return result;
    }

    /** Case-insensitive "text contains part". */
    static boolean containsIgnoreCase(String text, String part) {
        return text.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }
}
