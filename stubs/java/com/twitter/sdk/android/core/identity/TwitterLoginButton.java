// Stand-in for Twitter Kit's login button: a click signs in one fixed stand-in account.
package com.twitter.sdk.android.core.identity;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.Button;

import d.e.e.a.a.b0;
import d.e.e.a.a.d_2;
import d.e.e.a.a.e0;
import d.e.e.a.a.q;
import d.e.e.a.a.y;

import java.security.SecureRandom;

public class TwitterLoginButton extends Button {

    private static final String ACCOUNT_NAME = "sportsfan";
    private static final long ACCOUNT_ID = 7_301_205_118L;
    private static final SecureRandom RANDOM = new SecureRandom();

    private d_2<e0> callback;

    public TwitterLoginButton(Context context) {
        this(context, null);
    }

    public TwitterLoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Log in with Twitter");
        setOnClickListener(v -> signIn());
    }

    public void setCallback(d_2<e0> callback) {
        this.callback = callback;
    }

    /** The stand-in signs in without leaving the app, so there is no result to handle. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Signs in the stand-in account with a freshly generated token and secret, makes that session
     * the active one, then reports it to the callback.
     */
    private void signIn() {
        y token = new y(ACCOUNT_ID + "-" + randomHex(20), randomHex(24));
        e0 session = new e0(token, ACCOUNT_ID, ACCOUNT_NAME);
        b0.j().k().setActiveSession(session);
        if (callback != null) {
            // The callback runs within the click; Twitter Kit reports only after its sign-in
            // screen returns.
            callback.d(new q<>(session));
        }
    }

    private static String randomHex(int bytes) {
        byte[] buffer = new byte[bytes];
        RANDOM.nextBytes(buffer);
        StringBuilder hex = new StringBuilder(bytes * 2);
        for (byte b : buffer) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
