package com.dordavel.channel.plugin.android.model.rest

import com.google.gson.annotations.SerializedName

/**
 * One of a channel operation's opening-time ranges, as the chat server sends it: the days of the
 * week it holds on and its opening and closing times (minutes after midnight).
 */
data class TimeRange(
    @SerializedName("dayOfWeeks")
    val dayOfWeeks: List<String>? = null,
    @SerializedName("from")
    val from: Int? = null,
    @SerializedName("to")
    val to: Int? = null,
) {
    /**
     * The days as shown beside the range ("mon, tue").
     */
    val dayOfWeeksMessage: String
        get() = dayOfWeeks.orEmpty().joinToString(", ")
}
