package io.channel.plugin.android.util

import android.content.Context
import com.dordavel.channel.plugin.android.model.rest.TimeRange
import com.dordavel.channel.plugin.android.open.option.Language
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The chat SDK's times: epoch milliseconds, shown in the SDK's language.
 */
internal object TimeUtils {

    @JvmStatic
    fun getCurrentTime(): Long = System.currentTimeMillis()

    /**
     * The time the channel operates again, as its weekday and time of day in [language], on the
     * 24-hour clock when [is24HourFormat] is set.
     */
    @JvmStatic
    fun formatOperationTime(
        context: Context,
        language: Language?,
        is24HourFormat: Boolean,
        nextOperatingAt: Long,
    ): String {
        val locale = language?.let { Locale(it.code) } ?: context.resources.configuration.locales[0]
        val pattern = if (is24HourFormat) "EEE HH:mm" else "EEE h:mm a"
        return SimpleDateFormat(pattern, locale).format(Date(nextOperatingAt))
    }

    /**
     * The range's opening and closing times on the 24-hour clock ("09:00 - 18:00").
     */
    @JvmStatic
    fun getTimeRangeString(timeRange: TimeRange): String {
        val from = timeRange.from ?: 0
        val to = timeRange.to ?: 0
        return String.format(Locale.US, "%02d:%02d - %02d:%02d", from / 60, from % 60, to / 60, to % 60)
    }
}
