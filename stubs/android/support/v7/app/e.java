// Stand-in for the support library's compat activity (shrunk name e) over the platform activity.
package android.support.v7.app;

import android.app.Activity;

public class e extends Activity {

    /** The activity's action bar. */
    public a g() {
        return new a(getActionBar());
    }
}
