/*
 * Signs the user in to Firebase with a Twitter login and then opens MainActivity. The login
 * button's success callback passes the result to handleTwitterSession, which builds an
 * AuthCredential and calls signInWithCredential. Its completion listener calls updateUI, which
 * starts MainActivity only when auth.c() returns non-null. onStart runs the same check, so a user
 * who is already signed in is sent on at once. onActivityResult forwards results to the button so
 * that its callback can fire.
 */
package com.elvolio.sports.budsalley.sportslines;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.g0;
import com.google.firebase.auth.q;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

import d.e.e.a.a.b0;
import d.e.e.a.a.c0;
import d.e.e.a.a.e0;
import d.e.e.a.a.t;
import d.e.e.a.a.y;

public class LoginWithTwitter extends AppCompatActivity {

    private TwitterLoginButton loginButton;
    private FirebaseAuth auth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Configure Twitter SDK
        t.i(this);
        setContentView(R.layout.activity_login_with_twitter);

        //Close Activity
        Button btClose = findViewById(R.id.btClose);
        btClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Initialize Firebase Auth
        auth = FirebaseAuth.getInstance();

        // Set up the Twitter login button
        loginButton = findViewById(R.id.twitter_login_button);
        loginButton.setCallback(new d.e.e.a.a.d_2<e0>() {
            @Override
            public void d(d.e.e.a.a.q<e0> result) {
                // Sign-in starts before the toast is shown. The toast does not use result.a: it
                // reads a session again through b0.j().k().c(), and it does so right away, not
                // when sign-in completes.
                handleTwitterSession(result.a);

                // Get logged user twitter session
                e0 session = b0.j().k().c();
                String message = "@" + session.d() + " logged in! (#" + session.c() + ")";
                Toast.makeText(getApplicationContext(), message,Toast.LENGTH_LONG).show();
            }

            @Override
            public void c(c0 exception) {
                Log.d("TwitterKit", "Login with Twitter failure", exception);
            }
        });
    }

    private void handleTwitterSession(e0 session) {
        Log.d("LoginWithTwitter", "handleTwitterSession:" + session);

        // Both arguments are the fields e and f of session.a() cast to y. The cast throws
        // ClassCastException if a() returns any other type.
        AuthCredential credential = g0.a(((y) session.a()).e,
                ((y) session.a()).f);

        auth.signInWithCredential(credential)
                .addOnCompleteListener(this, new com.google.android.gms.tasks.OnCompleteListener<Object>() {
                    @Override
                    public void onComplete(com.google.android.gms.tasks.Task<Object> task) {
                        if (task.isSuccessful()) {
                            // Sign in success, update UI with the signed-in user's information
                            Log.d("LoginWithTwitter", "signInWithCredential:success");
                            q user = auth.c();
                            updateUI(user);
                        } else {
                            // If sign in fails, display a message to the user.
                            Log.w("LoginWithTwitter", "signInWithCredential:failure", task.getException());
                            Toast.makeText(LoginWithTwitter.this, "Authentication failed.",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void updateUI(q user) {
        if (user != null) {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);

            // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing MainActivity in the
            // task. This activity itself is not finished here.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Check if user is signed in (non-null) and update UI accordingly.
        q currentUser = auth.c();
        // auth is set in onCreate, which runs before onStart, so it is non-null here.
        updateUI(currentUser);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Pass the activity result into the login button.
        loginButton.onActivityResult(requestCode, resultCode, data);
    }
}
