// Stand-in for Twitter Kit's session: a signed-in user's name, id and auth token.
package d.e.e.a.a;

public final class e0 {

    private final AuthToken authToken;
    private final long userId;
    private final String userName;

    public e0(AuthToken authToken, long userId, String userName) {
        if (authToken == null || userName == null) {
            throw new IllegalArgumentException("authToken and userName must not be null");
        }
        this.authToken = authToken;
        this.userId = userId;
        this.userName = userName;
    }

    public AuthToken a() {
        return authToken;
    }

    public long c() {
        return userId;
    }

    public String d() {
        return userName;
    }

    @Override
    public String toString() {
        return "Session{@" + userName + " #" + userId + "}";
    }
}
