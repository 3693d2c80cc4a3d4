// Stand-in for Twitter Kit's tweet view: author, text with clickable links, and a "Like" button.
package com.twitter.sdk.android.tweetui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import d.e.e.a.a.b0;
import d.e.e.a.a.g0.u;
import d.e.e.a.a.q;
import d.e.e.a.a.x;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class p extends LinearLayout {

    private static final Pattern URL = Pattern.compile("https?://\\S+");
    /** Read from the style given to the constructor, in ascending attribute-id order. */
    private static final int[] STYLE_ATTRS = {android.R.attr.colorBackground, android.R.attr.textColor};

    private final TextView authorView;
    private final TextView textView;
    private final Button likeButton;
    private u tweet;
    private d.e.e.a.a.d_2<u> actionCallback;
    private s0 linkClickListener;

    /**
     * Children, in order: the author TextView ("@name"), the text TextView, the "Like" Button.
     * The style, if it sets android:colorBackground or android:textColor, colours the view.
     */
    public p(Context context, u tweet, int styleResId) {
        super(context);
        setOrientation(VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        authorView = new TextView(context);
        textView = new TextView(context);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        likeButton = new Button(context);
        likeButton.setOnClickListener(v -> like());
        addView(authorView);
        addView(textView);
        addView(likeButton);
        applyStyle(context, styleResId);
        setTweet(tweet);
    }

    /** Shows the given tweet in place of the current one. */
    public void setTweet(u tweet) {
        this.tweet = tweet;
        authorView.setText(tweet.screenName == null ? "" : "@" + tweet.screenName);
        textView.setText(linkify(tweet.C));
        likeButton.setText(tweet.isLiked() ? "Liked" : "Like");
    }

    public void setOnActionCallback(d.e.e.a.a.d_2<u> callback) {
        this.actionCallback = callback;
    }

    public void setTweetLinkClickListener(s0 listener) {
        this.linkClickListener = listener;
    }

    private void applyStyle(Context context, int styleResId) {
        if (styleResId == 0) {
            return;
        }
        TypedArray values = context.obtainStyledAttributes(styleResId, STYLE_ATTRS);
        try {
            if (values.hasValue(0)) {
                setBackgroundColor(values.getColor(0, 0));
            }
            if (values.hasValue(1)) {
                int textColor = values.getColor(1, 0);
                authorView.setTextColor(textColor);
                textView.setTextColor(textColor);
            }
        } finally {
            values.recycle();
        }
    }

    private CharSequence linkify(String text) {
        SpannableString spannable = new SpannableString(text);
        Matcher matcher = URL.matcher(text);
        while (matcher.find()) {
            int end = matcher.end();
            // A sentence's closing punctuation is not part of the link.
            while (end > matcher.start() && ".,;:!?)'\"".indexOf(text.charAt(end - 1)) >= 0) {
                end--;
            }
            final String url = text.substring(matcher.start(), end);
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (linkClickListener != null) {
                        linkClickListener.a(tweet, url);
                    }
                }
            }, matcher.start(), end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    private void like() {
        if (b0.j().k().c() == null) {
            if (actionCallback != null) {
                actionCallback.c(new x("Sign in with Twitter to like tweets"));
            }
            return;
        }
        // Unlike Twitter Kit's like action, which sends a favorite request to Twitter, this stub
        // only sets a flag on this in-memory tweet object. The flag is not written back to
        // TweetStore, and nothing ever clears it.
        tweet.markLiked();
        likeButton.setText("Liked");
        if (actionCallback != null) {
            actionCallback.d(new q<>(tweet));
        }
    }
}
