// Stand-in for Twitter Kit's base exception.
package d.e.e.a.a;

public class c0 extends RuntimeException {

    public c0(String message) {
        super(message);
    }
}
