/*
 * Reports that an offerwall ad was closed by POSTing its advertiseID to the offerwall close
 * endpoint. A new BehaviorExecutor sends that one-key body. The outcome reaches the caller as a
 * BehaviorResult that carries no data.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class PostClose(private val behaviorContext: BehaviorContext) {

    operator fun invoke(
        advertiseId: String,
        response: (result: BehaviorResult<Unit>) -> Unit,
    ) {
        // The key is spelled advertiseID, the same as in the click, conversion and impression
        // bodies.
        val body = hashMapOf(
            "advertiseID" to advertiseId,
        )
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endpoint = "advertising/offerwall/close",
            version = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            params = body,
            responseClass = ResVoid::class.java,
            responseListener = object : BehaviorExecutor.IResponse<ResVoid> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResVoid) {
                    // The result field of the ResVoid reply is what the Unit-typed callback
                    // receives on success.
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }
            },
        ).execute()
    }

}
