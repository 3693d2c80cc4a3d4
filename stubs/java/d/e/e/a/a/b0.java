// Stand-in for Twitter Kit's core singleton: j() gives the instance, k() its session manager.
package d.e.e.a.a;

public final class b0 {

    private static final b0 INSTANCE = new b0();

    private final SessionManager sessionManager = new SessionManager();

    private b0() {
    }

    public static b0 j() {
        return INSTANCE;
    }

    public SessionManager k() {
        return sessionManager;
    }
}
