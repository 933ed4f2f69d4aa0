/*
 * A base activity. Pausing calls the releaseResources hook, which does nothing here and can be
 * overridden. The home item of the options menu behaves like the back key.
 */
package com.vellarix.banglamath.a;

import android.view.MenuItem;

public class BaseActivity extends android.support.v7.app.c implements ActivityCallbacks{
    @Override
    protected void onPause() {
        super.onPause();
        releaseResources();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retVal;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                retVal = true;
                break;
            default:
                retVal = super.onOptionsItemSelected(item);
                break;
        }
        return retVal;
    }

    public void releaseResources() {

    }
}
