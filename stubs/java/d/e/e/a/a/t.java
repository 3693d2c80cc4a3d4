// Stand-in for Twitter Kit's entry point: i(Context) initializes the kit.
package d.e.e.a.a;

import android.content.Context;

public final class t {

    private static Context appContext;

    private t() {
    }

    /** Initializes the kit; the stand-in only remembers the application context. */
    public static void i(Context context) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
    }
}
