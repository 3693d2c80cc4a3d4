// Stand-in for Twitter Kit's entry point: i(Context) initializes the kit.
package d.e.e.a.a;

import android.content.Context;

public final class t {

    private t() {
    }

    /** Initializes the kit; the stand-in has nothing to set up. */
    public static void i(Context context) {
    }
}
