/*
 * Describes a channel's operating hours, holidays and away behaviour, deserialised from the server
 * through the SerializedName keys. Its one derived property turns the stored reply-blocking time
 * string into a duration only when reply blocking is switched on.
 */
package io.channel.plugin.android.model.api

import com.google.gson.annotations.SerializedName

import com.dordavel.channel.plugin.android.model.rest.TimeRange
import com.dordavel.channel.plugin.android.util.DurationUtils

import io.channel.plugin.android.model.entity.Entity

internal data class ChannelOperation(
    @SerializedName("id")
    override val id: String,
    @SerializedName("channelId")
    val channelId: String?,
    @SerializedName("defaultOperation")
    val defaultOperation: Boolean,
    @SerializedName("timeZone")
    val timeZone: String,
    @SerializedName("holidays")
    val holidays: List<Holiday>?,
    @SerializedName("todayHoliday")
    val todayHoliday: Boolean?,
    @SerializedName("expectedResponseDelay")
    val expectedResponseDelay: String = "",
    @SerializedName("inOperation")
    val inOperation: Boolean = false,
    @SerializedName("operationTimeScheduling")
    val operationTimeScheduling: Boolean = false,
    @SerializedName("operationTimeRanges")
    val operationTimeRanges: List<TimeRange>? = null,
    @SerializedName("awayOption")
    val awayOption: String = "",
    @SerializedName("blockReplyingAfterClosed")
    val blockReplyingAfterClosed: Boolean = false,
    @SerializedName("blockReplyingAfterClosedTime")
    val blockReplyingAfterClosedTime: String? = null,
    @SerializedName("nextOperatingAt")
    val nextOperatingAt: Long? = null,
    @SerializedName("teamIds")
    val teamIds: List<String>? = null,
) : Entity {
    /**
     * Recomputed on every read. When blocking is off, takeIf passes null to the parser instead of
     * the string. Any exception from parsing is caught by runCatching and yields null.
     */
    val blockReplyingAfterClosedTimeDuration: Long?
        get() = runCatching {
            DurationUtils.parse(
                blockReplyingAfterClosedTime.takeIf { blockReplyingAfterClosed }
            )
        }.getOrNull()
}
