/*
 * Returns the JSON request's callback function to the page with 'ok' as its result, ignoring the
 * string passed in.
 */
package com.dradalia.talsaro

import bridge.JsonFields
import script.BridgeResult

import org.json.JSONObject

internal class OkCallback(
    private val activity: KBrowserActivity,
    private val json: JSONObject
) : Function1<String?, Unit> {
    override fun invoke(value: String?) {
        this.activity.evaluateJsCallback(
            BridgeResult(JsonFields.getFunction(this.json), "'ok'")
        )
    }
}
