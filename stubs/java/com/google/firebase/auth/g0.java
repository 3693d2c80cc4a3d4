// Stand-in for Firebase Auth's Twitter auth provider (kept under its obfuscated name g0):
// turns a Twitter token and secret into a credential for the FirebaseAuth stand-in.
package com.google.firebase.auth;

public class g0 {
    static final String PROVIDER_ID = "twitter.com";

    private g0() {
    }

    /** Makes a Twitter credential from an OAuth token and secret. */
    public static AuthCredential a(String token, String secret) {
        if (token == null || secret == null) {
            throw new IllegalArgumentException("token and secret must not be null");
        }
        return new AuthCredential(PROVIDER_ID, token, secret);
    }
}
