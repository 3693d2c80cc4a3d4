// Stand-in for Twitter Kit's tweet composer: edit the text, "Tweet" posts it to the in-memory store.
package com.twitter.sdk.android.tweetcomposer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.twitter.sdk.android.tweetui.TweetStore;

import d.e.e.a.a.e0;

public class ComposerActivity extends Activity {

    public static final String EXTRA_USER_NAME = "com.twitter.sdk.android.tweetcomposer.USER_NAME";
    public static final String EXTRA_USER_ID = "com.twitter.sdk.android.tweetcomposer.USER_ID";
    public static final String EXTRA_TEXT = "com.twitter.sdk.android.tweetcomposer.TEXT";
    public static final String EXTRA_DARK = "com.twitter.sdk.android.tweetcomposer.DARK";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        final String userName = intent.getStringExtra(EXTRA_USER_NAME);
        if (userName == null) {
            // Started without a session: nobody to tweet as.
            finish();
            return;
        }
        String text = intent.getStringExtra(EXTRA_TEXT);
        boolean dark = intent.getBooleanExtra(EXTRA_DARK, false);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        final EditText editText = new EditText(this);
        editText.setText(text == null ? "" : text);
        Button tweetButton = new Button(this);
        tweetButton.setText("Tweet");
        tweetButton.setOnClickListener(v -> {
            String tweetText = editText.getText().toString();
            if (tweetText.trim().isEmpty()) {
                editText.setError("Write something to tweet");
                return;
            }
            // Unlike Twitter Kit's composer, which uploads the tweet to Twitter through a
            // background service, this stub only adds it to the in-process TweetStore. The result
            // code is set before finish() so the caller sees RESULT_OK.
            TweetStore.post(userName, tweetText);
            setResult(RESULT_OK);
            finish();
        });
        if (dark) {
            root.setBackgroundColor(Color.rgb(0x1b, 0x1b, 0x1b));
            editText.setTextColor(Color.WHITE);
        }
        root.addView(editText);
        root.addView(tweetButton);
        setContentView(root);
    }

    /** Builds the Intent that opens the composer for a session, with optional text. */
    public static class a {

        private final Context context;
        private e0 session;
        private String text;
        private boolean dark;

        public a(Context context) {
            if (context == null) {
                throw new IllegalArgumentException("context must not be null");
            }
            this.context = context;
        }

        public a d(e0 session) {
            this.session = session;
            return this;
        }

        /** Switches the composer to its dark theme. */
        public a b() {
            this.dark = true;
            return this;
        }

        public a c(String text) {
            this.text = text;
            return this;
        }

        public Intent a() {
            if (session == null) {
                throw new IllegalStateException("a session must be set");
            }
            Intent intent = new Intent(context, ComposerActivity.class);
            intent.putExtra(EXTRA_USER_NAME, session.d());
            intent.putExtra(EXTRA_USER_ID, session.c());
            intent.putExtra(EXTRA_TEXT, text);
            intent.putExtra(EXTRA_DARK, dark);
            return intent;
        }
    }
}
