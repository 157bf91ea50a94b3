/*
 * Checks that ParseUtils.parseJson reads a Trigger JSON object into the subtype its type field
 * names: command gives a Message carrying messageId, while manual and wam compare by class only.
 */
package com.dordavel.channel.plugin.android.util

import io.channel.plugin.android.model.event.Trigger
import org.junit.Assert.assertEquals
import org.junit.Test

class ParseUtilsTest {
    @Test
    fun eachTriggerIsReadAsTheKindItsTypeNames() {
        assertEquals(Trigger.Message.of("m-1"), ParseUtils.parseJson("""{"type":"command","attributes":{"messageId":"m-1"}}""", Trigger::class.java))
        assertEquals(Trigger.Manual.javaClass, ParseUtils.parseJson("""{"type":"manual"}""", Trigger::class.java)?.javaClass)
        assertEquals(Trigger.Wam.javaClass, ParseUtils.parseJson("""{"type":"wam"}""", Trigger::class.java)?.javaClass)
    }
}
