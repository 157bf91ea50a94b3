/*
 * Checks that PrefManager reads back null before any message ids are stored, and the same set
 * after storing.
 */
package com.sendbird.calls.internal.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PrefManagerTest {
    @Test
    fun deliveredMessageIdsArePersisted() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = PrefManager.getInstance(context)
        // Nothing stored yet reads as null, not as an empty set.
        assertNull(prefs.getMessageIds())
        prefs.setMessageIds(setOf("m1", "m2"))
        assertEquals(setOf("m1", "m2"), prefs.getMessageIds())
    }
}
