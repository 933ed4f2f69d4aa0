// Stand-in for the support library's fragment manager, handing on to the framework FragmentManager.
package android.support.v4.a;

import android.app.Fragment;
import android.app.FragmentManager;

public class n {
    private final FragmentManager manager;

    public n(FragmentManager manager) {
        this.manager = manager;
    }

    public Fragment a(int containerId) {
        return manager.findFragmentById(containerId);
    }

    public void a(b listener) {
        manager.addOnBackStackChangedListener(listener::p_);
    }

    public int d() {
        return manager.getBackStackEntryCount();
    }

    public s a() {
        return new s(manager.beginTransaction());
    }

    public void b() {
        manager.popBackStack();
    }

    public interface b {
        void p_();
    }
}
