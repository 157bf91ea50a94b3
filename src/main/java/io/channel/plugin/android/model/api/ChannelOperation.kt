package io.channel.plugin.android.model.api

import Le.c_2

import com.dordavel.channel.plugin.android.model.rest.TimeRange
import com.dordavel.channel.plugin.android.util.DurationUtils

import io.channel.plugin.android.model.entity.Entity

/**
 * holidays, todayHoliday and channelId have no default, so every caller must pass them, even as
 * null.
 */
internal data class ChannelOperation(
    @c_2("id")
    override val id: String,
    @c_2("channelId")
    val channelId: String?,
    @c_2("defaultOperation")
    val defaultOperation: Boolean,
    @c_2("timeZone")
    val timeZone: String,
    @c_2("holidays")
    val holidays: List<Holiday>?,
    @c_2("todayHoliday")
    val todayHoliday: Boolean?,
    @c_2("expectedResponseDelay")
    val expectedResponseDelay: String = "",
    @c_2("inOperation")
    val inOperation: Boolean = false,
    @c_2("operationTimeScheduling")
    val operationTimeScheduling: Boolean = false,
    @c_2("operationTimeRanges")
    val operationTimeRanges: List<TimeRange>? = null,
    @c_2("awayOption")
    val awayOption: String = "",
    @c_2("blockReplyingAfterClosed")
    val blockReplyingAfterClosed: Boolean = false,
    @c_2("blockReplyingAfterClosedTime")
    val blockReplyingAfterClosedTime: String? = null,
    @c_2("nextOperatingAt")
    val nextOperatingAt: Long? = null,
    @c_2("teamIds")
    val teamIds: List<String>? = null,
) : Entity {
    /**
     * When blockReplyingAfterClosed is false, parse receives null instead of the stored time, so
     * that string is ignored. Any exception thrown while parsing becomes null rather than reaching
     * the caller.
     */
    val blockReplyingAfterClosedTimeDuration: Long?
        get() = runCatching {
            DurationUtils.parse(
                blockReplyingAfterClosedTime.takeIf { blockReplyingAfterClosed }
            )
        }.getOrNull()
}
