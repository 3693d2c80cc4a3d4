// Stand-in for Twitter Kit's auth failure: raised when an action needs a signed-in user.
package d.e.e.a.a;

public class x extends c0 {

    public x(String message) {
        super(message);
    }
}
