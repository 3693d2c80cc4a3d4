// Stand-in for Twitter Kit's session manager: holds the active (signed-in) session, if any.
package d.e.e.a.a;

public final class SessionManager {

    /**
     * Memory only; Twitter Kit persists sessions.
     */
    private volatile e0 activeSession;

    SessionManager() {
    }

    /** Returns the active session, or null when nobody is signed in. */
    public e0 c() {
        return activeSession;
    }

    public void setActiveSession(e0 session) {
        if (session == null) {
            throw new IllegalArgumentException("session must not be null");
        }
        activeSession = session;
    }

    /** Signs out: afterwards c() returns null. */
    public void clearActiveSession() {
        activeSession = null;
    }
}
