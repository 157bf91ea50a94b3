/*
 * Lists the recording states; Gson maps them through the @SerializedName values, while toString
 * lowercases the name using the default locale.
 */
package com.sendbird.calls

import com.google.gson.annotations.SerializedName
import java.util.Locale

enum class RecordingStatus {
    @SerializedName(value = "none")
    NONE,
    @SerializedName(value = "recording")
    RECORDING;

    override fun toString(): String {
        return super.toString().lowercase(Locale.getDefault())
    }
}
