// Stand-in for Firebase Auth: signs users in inside this process only. A Twitter credential is
// accepted when it matches the Twitter stand-in's active session (d.e.e.a.a.b0); no server is
// contacted. The signed-in user lives in this singleton until signOut().
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import d.e.e.a.a.b0;
import d.e.e.a.a.e0;
import d.e.e.a.a.y;

public class FirebaseAuth {
    /** Host of the stand-in image server that serves profile pictures. */
    static final String PROFILE_IMAGE_BASE = "https://cdn.example/profile_images/";

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private volatile q currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** The signed-in user, or null when nobody has signed in (or after signOut). */
    public q c() {
        return currentUser;
    }

    /**
     * Signs in with the credential. The returned task is already complete: successful with the
     * new user as result, or failed with the reason.
     */
    public Task<Object> signInWithCredential(AuthCredential credential) {
        if (credential == null) {
            return Tasks.forException(new IllegalArgumentException("credential must not be null"));
        }
        if (!g0.PROVIDER_ID.equals(credential.provider)) {
            return Tasks.forException(
                    new IllegalArgumentException("unsupported provider " + credential.provider));
        }
        e0 session;
        try {
            session = b0.j().k().c();
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
        if (session == null || !(session.a() instanceof y)) {
            return Tasks.forException(new IllegalArgumentException("unknown Twitter token"));
        }
        y authToken = (y) session.a();
        if (!credential.token.equals(authToken.e) || !credential.secret.equals(authToken.f)) {
            return Tasks.forException(new IllegalArgumentException("unknown Twitter token"));
        }
        q user = new q(session.d(), Uri.parse(PROFILE_IMAGE_BASE + session.c() + ".png"));
        currentUser = user;
        // The result is the user itself, whereas Firebase Auth's task yields an AuthResult holding
        // the user.
        return Tasks.forResult(user);
    }

    /** Forgets the signed-in user. */
    public void signOut() {
        currentUser = null;
    }
}
