/*
 * Checks that CenterModel picks its attributes object from its kind. Nursery and sanatorium kinds
 * get their own subclasses; any other kind gets the base CenterAttributes with the meal menu off.
 */
package com.talsaro.data.model.center

import app.state.CenterAttributes
import app.state.NurseryAttributes
import app.state.SanatoriumAttributes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CenterModelTest {

    /**
     * Only kind is set; every other field keeps CenterModel's defaults.
     */
    private fun center(kind: String?) = CenterModel().apply { this.kind = kind }

    @Test
    fun centerKindChoosesItsMenus() {
        val nursery = center(CenterModel.CENTER_TYPE_NURSERY).attributesCenter
        assertTrue(nursery is NurseryAttributes)
        // The nursery attributes turn the meal menu on.
        assertTrue(nursery.mealMenu)

        assertTrue(center(CenterModel.CENTER_TYPE_SANATORIUM).attributesCenter is SanatoriumAttributes)

        val unknown = center("unknown").attributesCenter
        // An exact class check, so an attributes subclass would fail here.
        assertEquals(CenterAttributes::class.java, unknown.javaClass)
        assertFalse(unknown.mealMenu)
    }
}
