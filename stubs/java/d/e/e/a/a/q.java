// Stand-in for Twitter Kit's result: wraps the data handed to a callback's success method.
package d.e.e.a.a;

public class q<T> {

    public final T a;

    public q(T data) {
        this.a = data;
    }
}
