// Stand-in for Firebase Auth's signed-in user (kept under its obfuscated name q): the display
// name and photo URL the FirebaseAuth stand-in set when the user signed in.
package com.google.firebase.auth;

import android.net.Uri;

public class q {
    private final String displayName;
    private final Uri photoUrl;

    q(String displayName, Uri photoUrl) {
        // Firebase Auth lets a user have no photo URL, but this stub rejects one.
        if (photoUrl == null) {
            throw new IllegalArgumentException("photoUrl must not be null");
        }
        this.displayName = displayName;
        this.photoUrl = photoUrl;
    }

    /** Display name. */
    public String V() {
        return displayName;
    }

    /** Photo URL, never null. */
    public Uri Z() {
        return photoUrl;
    }

    @Override
    public String toString() {
        return "q{displayName=" + displayName + ", photoUrl=" + photoUrl + "}";
    }
}
