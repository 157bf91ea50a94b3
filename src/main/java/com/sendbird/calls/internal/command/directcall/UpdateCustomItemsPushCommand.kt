/*
 * Holds a pushed custom-item change for a call: which keys changed, the items after the change,
 * and when it happened.
 */
package com.sendbird.calls.internal.command.directcall

import com.google.gson.annotations.SerializedName
import com.sendbird.calls.internal.command.Constants
import com.sendbird.calls.internal.command.DirectCallPushCommand

/**
 * Pushed when a call's custom items are added or changed.
 */
internal class UpdateCustomItemsPushCommand : DirectCallPushCommand(Constants.COMM, Constants.TYPE_CUSTOM_ITEMS_UPDATE) {
    /**
     * Null when absent; names only the keys this update touched.
     */
    @SerializedName("updated")
    internal var updatedKeys: List<String>? = null
        private set
    @SerializedName("custom_items")
    internal var customItems: Map<String, String>? = null
        private set
    /**
     * Defaults to 0 when "affected_at" is missing.
     */
    @SerializedName("affected_at")
    internal var affectedAt: Long = 0
        private set
}
