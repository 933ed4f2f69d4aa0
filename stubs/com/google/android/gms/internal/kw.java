// Stand-in for the ads library's web view that a message comes from.
package com.google.android.gms.internal;

interface kw {
}
