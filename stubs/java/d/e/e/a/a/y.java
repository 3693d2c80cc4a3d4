// Stand-in for Twitter Kit's OAuth token: e is the token, f the secret.
package d.e.e.a.a;

public final class y extends AuthToken {

    public final String e;
    public final String f;

    public y(String token, String secret) {
        if (token == null || secret == null) {
            throw new IllegalArgumentException("token and secret must not be null");
        }
        this.e = token;
        this.f = secret;
    }
}
