/*
 * When a popup is cancelled, sends the JSON request's callback function back to the page with
 * 'cancel' as its result.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.presentation.popup.CancelListener
import script.BridgeResult

import org.json.JSONObject

class CancelCallback internal constructor(
    private val activity: KBrowserActivity,
    private val json: JSONObject
) : CancelListener {
    /**
     * Reports 'cancel' whatever value the cancelled flag has.
     */
    override fun onCancelled(cancelled: Boolean) {
        this.activity.evaluateJsCallback(
            BridgeResult(JsonFields.getFunction(this.json), "'cancel'")
        )
    }
}
