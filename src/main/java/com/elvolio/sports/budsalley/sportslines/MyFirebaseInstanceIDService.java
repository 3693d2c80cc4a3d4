/*
 * Receives a token string through the overridden r callback, passes it to a private helper and
 * logs it under the NEW_TOKEN tag.
 */
package com.elvolio.sports.budsalley.sportslines;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

public class MyFirebaseInstanceIDService extends FirebaseMessagingService {

    @Override
    public void r(String token) {
        super.r(token);
        sendRegistrationToServer(token);
        Log.d("NEW_TOKEN",token);
    }

    private void sendRegistrationToServer(String string){
        // Intentionally empty.
    }
}
