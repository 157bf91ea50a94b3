/*
 * Checks DateHelper against fixed inputs: server timestamps are parsed as UTC and formatted in the
 * default time zone, unparsable text gives null, month differences count only completed months,
 * and the month grid is padded out to whole weeks starting on Sunday.
 */
package util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.Calendar
import java.util.TimeZone

class DateHelperTest {

    /**
     * Calendar months count from 0, so m - 1 lets callers pass 1 to 12; clear() first zeroes the
     * time of day that getInstance() fills in.
     */
    private fun cal(y: Int, m: Int, d: Int) = Calendar.getInstance().apply { clear(); set(y, m - 1, d) }

    @Test
    fun serverTimeIsReadAsUtcAndShownInLocalTime() {
        val saved = TimeZone.getDefault()
        // Seoul is nine hours ahead of UTC, so 03:04 UTC must come out as 12:04.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Seoul"))
        try {
            assertEquals("2024-01-02 12:04", DateHelper.getLocalDateString("2024-01-02T03:04:05.123Z", "yyyy-MM-dd HH:mm"))
            assertEquals("2024-01-02T03:04:05Z", DateHelper.getGMTDateString(DateHelper.getGMTDate("2024-01-02T03:04:05")))
            assertNull(DateHelper.getGMTDate("not a date"))
        } finally {
            TimeZone.setDefault(saved)
        }
    }

    @Test
    fun monthDiffCountsOnlyCompletedMonths() {
        assertEquals(1, DateHelper.getMonthDiffFloor(cal(2023, 11, 15), cal(2024, 1, 14)))
        assertEquals(2, DateHelper.getMonthDiffFloor(cal(2023, 11, 15), cal(2024, 1, 15)))
    }

    @Test
    fun monthGridIsWholeWeeks() {
        // March 2024 starts on a Friday and has 31 days: 5 + 31 cells need six weeks.
        val grid = DateHelper.getMonthList(cal(2024, 3, 10).timeInMillis)
        assertEquals(42, grid.size)
        assertEquals(Calendar.SUNDAY, grid[0][Calendar.DAY_OF_WEEK])
        assertEquals(25, grid[0][Calendar.DAY_OF_MONTH])
    }
}
