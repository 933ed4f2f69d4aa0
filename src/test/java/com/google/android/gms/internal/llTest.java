/*
 * Passes three height maps to the handler in turn and checks the owner's `x` and its layout
 * request after each one.
 */
package com.google.android.gms.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class llTest {

    @Test
    public void heightIsStoredAndLaidOutOnlyWhenItChanges() {
        lk owner = new lk(RuntimeEnvironment.getApplication());
        ll handler = new ll(owner);
        // Laying the owner out first means `isLayoutRequested` reads false until something asks
        // for layout again.
        owner.layout(0, 0, 10, 10);

        handler.a(null, Collections.singletonMap("height", "120"));
        assertEquals(120, owner.x);
        assertTrue(owner.isLayoutRequested());

        // Layout at height 120 clears the pending request, so the next check sees whether
        // repeating 120 asks again.
        owner.layout(0, 0, 10, 120);
        handler.a(null, Collections.singletonMap("height", "120"));
        assertFalse(owner.isLayoutRequested());

        handler.a(null, Collections.singletonMap("height", "tall"));
        assertEquals(120, owner.x);
    }
}
