/*
 * Checks that ResHistory.mapper reads a ticket history JSON string into its result entries. A full
 * object is mapped field by field, an object with null or unreadable fields gets defaults, and an
 * element that is not an object is skipped.
 */
package com.zenrovel.cashblock.business.data.behavior.service.inventory.response.ticket

import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ResHistoryTest {
    @Test
    fun ticketHistoryResponseBecomesEntries() {
        val res = ResHistory()
        res.mapper(
            """{"history":[
                {"type":1,"amount":-5,"balance":7,"title":"t","subject":"s","description":"d","createDateTime":"2024-01-31T10:00:00.000Z"},
                {"title":null,"createDateTime":"yesterday"},
                "not an entry"
            ]}"""
        )
        // Only the two object elements become entries; the string element is dropped.
        val (first, second) = res.result
        assertEquals(2, res.result.size)
        // The raw amount -5 reads back as 5, so the sign of this negative amount is not kept.
        assertEquals(5, first.amount)
        assertEquals(7, first.balance)
        // Compared as epoch millis, so the time zone the DateTime carries does not matter.
        assertEquals(DateTime.parse("2024-01-31T10:00:00.000Z").millis, first.createDateTime!!.millis)
        // missing or null fields fall back to their defaults, an unparsable date to null
        assertEquals(0, second.type)
        assertEquals("", second.title)
        assertNull(second.createDateTime)
    }
}
