// Stand-in for Twitter Kit's timeline interface: a source of tweets to list.
package com.twitter.sdk.android.tweetui;

import java.util.List;

/**
 * Items come at once; Twitter Kit loads pages asynchronously.
 */
public interface m0<T> {

    /** The timeline's items as they are now, newest first. */
    List<T> items();
}
