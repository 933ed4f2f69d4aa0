// Stand-in for the ads library's ad view that owns a web view's content height.
package com.google.android.gms.internal;

import android.content.Context;
import android.view.View;

class lk extends View {
    final Object b = new Object();
    int x;

    lk(Context context) {
        super(context);
    }
}
