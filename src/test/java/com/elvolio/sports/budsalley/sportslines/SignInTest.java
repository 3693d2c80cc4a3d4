/*
 * Checks the Twitter sign-in screen: a signed-out user taps the login button and gets a greeting
 * toast, a Firebase user and a start of MainActivity. A user who is already signed in is sent on
 * at once, and the close button finishes the screen.
 */
package com.elvolio.sports.budsalley.sportslines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Before
    public void signedOut() {
        // FirebaseAuth keeps its user in a process-wide singleton, so each test starts signed out
        // rather than inheriting the last test's user.
        AppTesting.signedOut();
    }

    @Test
    public void signingInGreetsTheUserSignsInToFirebaseAndOpensMain() {
        LoginWithTwitter login = Robolectric.buildActivity(LoginWithTwitter.class).setup().get();
        assertNull(shadowOf(login).getNextStartedActivity());

        login.findViewById(R.id.twitter_login_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("@sportsfan logged in! (#7301205118)", ShadowToast.getTextOfLatestToast());
        // The Firebase user's name is the bare handle, without the @ shown in the toast.
        assertEquals("sportsfan", FirebaseAuth.getInstance().c().V());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aUserAlreadySignedInGoesStraightOnAndCloseFinishes() {
        AppTesting.signedIn();
        LoginWithTwitter login = Robolectric.buildActivity(LoginWithTwitter.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        login.findViewById(R.id.btClose).performClick();
        assertTrue(login.isFinishing());
    }
}
