/*
 * Sends an analytics event to log/event as a fire-and-forget POST. invoke turns the optional
 * parameters into a JSON string through makeEventLogParams, then builds a BehaviorExecutor that
 * uses the bearer token type and runs it with errors ignored. Both callbacks discard the outcome,
 * so callers get no result.
 */
package com.zenrovel.cashblock.business.data.behavior.service.app.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

import org.json.JSONObject

internal class PostEventLog(private val behaviorContext: BehaviorContext) {
    /**
     * A null map yields "{}", and a map of "id" to 3 yields {"id":3}. Key order follows HashMap
     * iteration, and org.json drops any entry whose value is null.
     */
    private fun makeEventLogParams(eventParam: HashMap<String, Any?>? = null): String {
        var params = "{}"
        if (eventParam != null) {
            try {
                params = JSONObject().apply {
                    eventParam.forEach {
                        put(it.key, it.value)
                    }
                }.toString()
            } catch (e: Exception) {
                // an unserializable parameter leaves the empty object
            }
        }
        return params
    }

    /**
     * eventParam is sent as a string field that holds JSON text, not as a nested object.
     */
    operator fun invoke(eventKey: String, eventParam: HashMap<String, Any?>? = null) {
        BehaviorExecutor(
            context = this.behaviorContext.context,
            appId = this.behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = this.behaviorContext.behaviorVerifier,
            endpoint = "log/event",
            version = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            params = hashMapOf(
                "appID" to this.behaviorContext.appId,
                "eventKey" to eventKey,
                "eventParam" to this.makeEventLogParams(eventParam),
            ),
            responseClass = ResVoid::class.java,
            responseListener = object : BehaviorExecutor.IResponse<ResVoid> {
                // Success and failure are both swallowed, so a failed log is invisible to the
                // caller.
                override fun onSuccess(success: ResVoid) = Unit
                override fun onFailure(failure: BehaviorExecutor.Failure) = Unit
            }
        ).withTag("postEventLog")
            .withIgnoreError(true)
            .execute()
    }
}
