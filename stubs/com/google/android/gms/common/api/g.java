// Stand-in for the Play services pending result: holds a result and delivers it to a callback.
package com.google.android.gms.common.api;

public class g<R> {
    private final R result;

    public g(R result) {
        this.result = result;
    }

    public void a(j<R> callback) {
        callback.a(result);
    }
}
