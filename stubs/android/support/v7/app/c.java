// Stand-in for the support library's app-compat activity, handing on to the framework Activity.
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;
import android.support.v4.a.n;

public class c extends Activity {

    /**
     * Each call wraps a new object; AppCompatActivity returns one shared support manager.
     */
    public n f() {
        return new n(getFragmentManager());
    }

    public a g() {
        ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new a(actionBar);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        b();
    }

    public void b() {
    }

    @Override
    public boolean onNavigateUp() {
        return h();
    }

    public boolean h() {
        return super.onNavigateUp();
    }
}
