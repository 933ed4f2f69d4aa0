// Stand-in for the ads library's handler of a message from a web view.
package com.google.android.gms.internal;

import java.util.Map;

interface apq {
    void a(kw webView, Map<String, String> map);
}
