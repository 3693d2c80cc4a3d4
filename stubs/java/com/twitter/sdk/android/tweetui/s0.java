// Stand-in for Twitter Kit's tweet link listener: told when a URL in a tweet is clicked.
package com.twitter.sdk.android.tweetui;

import d.e.e.a.a.g0.u;

public interface s0 {

    void a(u tweet, String url);
}
