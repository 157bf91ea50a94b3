/*
 * Merges holiday dates into runs of consecutive days and formats each run as a pair of ISO date
 * strings. fromHolidays parses each Holiday's date and drops any that fail to parse. It can add
 * today's date in the channel's zone, then removes duplicates and sorts. Each date then either
 * extends the previous range, when it falls exactly one day after that range's end, or starts a
 * new range.
 */
package io.channel.plugin.android.view.bottomsheet.operation

import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import io.channel.plugin.android.extension.plusIfNotNull
import io.channel.plugin.android.model.api.Holiday

internal data class HolidayRange(
    val startDate: String,
    val endDate: String,
) {
    /**
     * True for a one-day range; the holiday adapter then shows only the start date.
     */
    val hasSingleDate: Boolean = startDate == endDate

    companion object {
        fun fromHolidays(holidays: List<Holiday>, todayHoliday: Boolean, channelTimeZoneId: String): List<HolidayRange> {
            val today = if (todayHoliday) {
                // An invalid zone id gives null here, so today is left out instead of throwing.
                runCatching { LocalDate.now(ZoneId.of(channelTimeZoneId)) }.getOrNull()
            } else {
                null
            }
            val sortedDates = holidays.mapNotNull {
                runCatching {
                    LocalDate.parse(it.date, DateTimeFormatter.ISO_LOCAL_DATE)
                }.getOrNull()
            }.plusIfNotNull(today).distinct().sorted()

            return buildList<Pair<LocalDate, LocalDate>> {
                for (day in sortedDates) {
                    // For example, sorted days 3, 4, 5 and 8 give ranges 3–5 and 8–8. Because the
                    // input is sorted and distinct, comparing against the last range's end is
                    // enough.
                    val isContinuous = lastOrNull()?.second?.plusDays(1)?.isEqual(day) == true
                    if (isEmpty() || !isContinuous) {
                        add(Pair(day, day))
                    } else {
                        val lastRange = lastOrNull()
                        lastRange?.let {
                            this[lastIndex] = Pair(lastRange.first, day)
                        }
                    }
                }
            }.map { range ->
                HolidayRange(
                    startDate = range.first.format(DateTimeFormatter.ISO_LOCAL_DATE),
                    endDate = range.second.format(DateTimeFormatter.ISO_LOCAL_DATE),
                )
            }
        }
    }
}
