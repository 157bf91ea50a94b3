/*
 * Lists how a call can end; SerializedName sets the Gson wire name of the first nine values, and
 * the last three fall back to their constant names.
 */
package com.sendbird.calls

import com.google.gson.annotations.SerializedName
import java.util.Locale

enum class DirectCallEndResult {
    @SerializedName("none")
    NONE,

    @SerializedName("no_answer")
    NO_ANSWER,

    @SerializedName("canceled")
    CANCELED,

    @SerializedName("declined")
    DECLINED,

    @SerializedName("completed")
    COMPLETED,

    @SerializedName("timed_out")
    TIMED_OUT,

    @SerializedName("connection_lost")
    CONNECTION_LOST,

    @SerializedName("unknown")
    UNKNOWN,

    @SerializedName("not_connected")
    NOT_CONNECTED,

    DIAL_FAILED,

    ACCEPT_FAILED,

    OTHER_DEVICE_ACCEPTED;

    /**
     * Prints lowercased names, such as dial_failed, using the default locale.
     */
    override fun toString(): String = super.toString().lowercase(Locale.getDefault())
}
