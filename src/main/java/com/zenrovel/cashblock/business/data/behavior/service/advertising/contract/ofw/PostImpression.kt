/*
 * Records an offerwall impression by POSTing the ad id and the service id to the offerwall
 * impression endpoint. A new BehaviorExecutor sends the request and parses the reply as
 * ResOfwImpression. The caller receives that reply's result field as OfwImpressionItemData,
 * wrapped in a BehaviorResult.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw.ResOfwImpression
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwImpressionItemData

internal class PostImpression(private val behaviorContext: BehaviorContext) {

    operator fun invoke(
        blockServiceId: String,
        advertiseId: String,
        response: (result: BehaviorResult<OfwImpressionItemData>) -> Unit,
    ) {
        // The body has exactly these two keys, with none of the device details or metaData that
        // PostClick can add.
        val body = hashMapOf(
            "advertiseID" to advertiseId,
            "blockServiceID" to blockServiceId,
        )
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endpoint = "advertising/offerwall/impression",
            version = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            params = body,
            responseClass = ResOfwImpression::class.java,
            responseListener = object : BehaviorExecutor.IResponse<ResOfwImpression> {
                // The executor's Failure is wrapped as it is, so handling is left to the caller.
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResOfwImpression) {
                    // Only result is forwarded, and the callback never sees the rest of
                    // ResOfwImpression.
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }
            },
        ).execute()
    }

}
