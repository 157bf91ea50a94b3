/*
 * Sends a GET request for popup notices to the "support/popups" endpoint, using the basic token
 * type and the app id as its only parameter. The parsed popup list, or the failure, is passed to
 * the caller's callback. A `BehaviorExecutor` does the request; this class only configures it and
 * adapts its two listener methods into a single `BehaviorResult`.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support.contract.popup

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.support.response.popup.ResPopups
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.support.entity.PopupNoticeData

class RetrievePopups(private val behaviorContext: BehaviorContext) {

    /**
     * Because this is an operator `invoke`, callers can call the instance like a function. Each
     * call builds and runs a new executor, so nothing is shared between requests.
     */
    operator fun invoke(response: ((BehaviorResult<List<PopupNoticeData>>) -> Unit)) {
        val executor = BehaviorExecutor(
            context = behaviorContext.context, appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BASIC,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endpoint = "support/popups",
            version = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = hashMapOf("appID" to behaviorContext.appId),
            responseClass = ResPopups::class.java,
            responseListener = object : BehaviorExecutor.IResponse<ResPopups> {
                override fun onSuccess(success: ResPopups) {
                    // Only the `result` list of the parsed `ResPopups` reaches the caller; the
                    // response wrapper itself is dropped.
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }
            }
        )
        // Nothing is returned here; the outcome arrives only through `response`.
        executor.execute()
    }
}
