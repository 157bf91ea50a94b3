package ad.vast

import org.junit.Assert.assertEquals
import org.junit.Test

class DurationParserTest {
    @Test
    fun vastDurationBecomesSeconds() {
        assertEquals(3723, DurationParser.timeFormatToSeconds("01:02:03"))
        assertEquals(5, DurationParser.timeFormatToSeconds("00:00:05.500"))
    }

    @Test
    fun malformedDurationsGiveMinusOne() {
        assertEquals(-1, DurationParser.timeFormatToSeconds(" "))
        assertEquals(-1, DurationParser.timeFormatToSeconds("00:30"))
    }
}
