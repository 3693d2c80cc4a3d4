// Stand-in for Firebase Auth's AuthCredential: a plain holder of the provider name and the
// provider's token and secret, checked by the FirebaseAuth stand-in in this process.
package com.google.firebase.auth;

public class AuthCredential {
    final String provider;
    final String token;
    final String secret;

    AuthCredential(String provider, String token, String secret) {
        this.provider = provider;
        this.token = token;
        this.secret = secret;
    }

    @Override
    public String toString() {
        return "AuthCredential{provider=" + provider + "}";
    }
}
