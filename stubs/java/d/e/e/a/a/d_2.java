// Stand-in for Twitter Kit's callback: d(...) on success, c(...) on failure.
package d.e.e.a.a;

public abstract class d_2<T> {

    public abstract void d(q<T> result);

    public abstract void c(c0 exception);
}
