/*
 * Marks a click as complete by sending a PUT with the clickID to advertising/rewardCPC. It uses
 * version "1.2.0" and the BLOCK_BEARER token type, the same values the campaign retrieval and
 * participation calls use. The response is parsed as ResVoid and dropped. Callers learn only
 * whether the call succeeded or failed.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.rewardcpc

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class PutComplete(
    private val behaviorContext: BehaviorContext,
) {
    operator fun invoke(
        clickId: String,
        response: (BehaviorResult<Unit>) -> Unit
    ) {
        val behavior = BehaviorExecutor(
            responseClass = ResVoid::class.java,
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            version = "1.2.0",
            method = BehaviorExecutor.Method.PUT,
            endpoint = "advertising/rewardCPC",
            params = hashMapOf("clickID" to clickId),
            responseListener = object : BehaviorExecutor.IResponse<ResVoid> {

                // The ResVoid payload carries nothing to forward, so success is reported as Unit.
                override fun onSuccess(success: ResVoid) {
                    response(BehaviorResult.postSuccess(Unit))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            }
        )
        // invoke returns nothing, and the result reaches the caller only through the response
        // callback.
        behavior.execute()
    }
}
