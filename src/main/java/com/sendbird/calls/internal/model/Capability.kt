/*
 * Server capability flags. toString lowercases the constant name with the default locale, so
 * TURN_CHANGED prints as its serialized name.
 */
package com.sendbird.calls.internal.model

import com.google.gson.annotations.SerializedName

import java.util.Locale

internal enum class Capability {
    @SerializedName("turn_changed")
    TURN_CHANGED,
    ;

    override fun toString(): String {
        return super.toString().lowercase(Locale.getDefault())
    }
}
