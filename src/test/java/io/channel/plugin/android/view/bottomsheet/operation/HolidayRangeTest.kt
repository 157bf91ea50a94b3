/*
 * Checks that HolidayRange.fromHolidays sorts holiday dates, merges consecutive days into one
 * range, drops duplicate and unparsable dates, and marks which ranges cover a single day.
 */
package io.channel.plugin.android.view.bottomsheet.operation

import io.channel.plugin.android.model.api.Holiday
import org.junit.Assert.assertEquals
import org.junit.Test

class HolidayRangeTest {

    @Test
    fun consecutiveHolidaysJoinIntoOneRangeAndUnparsableDatesAreDropped() {
        // Out of order, with one unparsable date and 2024-05-02 given twice.
        val holidays = listOf("2024-05-04", "2024-05-01", "not a date", "2024-05-02", "2024-05-02")
            .mapIndexed { index, date -> Holiday(id = "h$index", channelId = "c", date = date) }

        val ranges = HolidayRange.fromHolidays(holidays, todayHoliday = false, channelTimeZoneId = "Asia/Seoul")

        // Trace: 05-01 and 05-02 are consecutive and merge, and the duplicate 05-02 adds nothing.
        // 05-03 is absent, so 05-04 starts a new one-day range.
        assertEquals(
            listOf(HolidayRange("2024-05-01", "2024-05-02"), HolidayRange("2024-05-04", "2024-05-04")),
            ranges,
        )
        // hasSingleDate is true only for the range whose start and end are the same day.
        assertEquals(listOf(false, true), ranges.map { it.hasSingleDate })
    }
}
