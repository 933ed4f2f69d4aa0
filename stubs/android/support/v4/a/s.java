// Stand-in for the support library's fragment transaction, handing on to the framework one.
package android.support.v4.a;

import android.app.FragmentTransaction;

public class s {
    private final FragmentTransaction transaction;

    s(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public s a(int containerId, i fragment) {
        transaction.add(containerId, fragment);
        return this;
    }

    public int b() {
        return transaction.commit();
    }
}
