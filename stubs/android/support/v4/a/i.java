// Stand-in for the support library's fragment, handing on to the framework Fragment.
package android.support.v4.a;

import android.app.Fragment;
import android.content.Context;

public class i extends Fragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        a(context);
    }

    public void a(Context context) {
    }
}
