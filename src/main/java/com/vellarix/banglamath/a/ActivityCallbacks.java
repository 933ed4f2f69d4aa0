/*
 * An empty interface with no methods, implemented by BaseActivity and BaseFragment.
 */
package com.vellarix.banglamath.a;

public interface ActivityCallbacks {

}
