// Stand-in for Twitter Kit's base auth token type (the declared type of e0.a()).
package d.e.e.a.a;

public abstract class AuthToken {

    protected AuthToken() {
    }
}
