/*
 * Requests the available offerwall reward data for one block service and one device, and hands the
 * outcome to a callback. Each call to invoke builds a BehaviorExecutor from the shared
 * BehaviorContext and sends a GET to "advertising/offerwalls/available" with a block bearer token.
 * The executor's listener then passes either the failure or the response's result field, wrapped
 * in a BehaviorResult, to the caller.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw.ResOfwAvailableReward
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwAvailableRewardData

internal class RetrieveAvailableReward(private val behaviorContext: BehaviorContext) {

    operator fun invoke(
        blockServiceId: String,
        deviceAdid: String,
        response: (result: BehaviorResult<OfwAvailableRewardData>) -> Unit
    ) {
        // A new executor is built on every call, so this class holds no request state apart from
        // the context it was created with.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endpoint = "advertising/offerwalls/available",
            version = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = hashMapOf(
                "deviceADID" to deviceAdid,
                "blockServiceID" to blockServiceId
            ),
            responseClass = ResOfwAvailableReward::class.java,
            responseListener = object : BehaviorExecutor.IResponse<ResOfwAvailableReward> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    // The executor's failure is passed to the caller unchanged, wrapped as a
                    // BehaviorResult failure.
                    response(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResOfwAvailableReward) {
                    // Only the result field of ResOfwAvailableReward reaches the caller, and the
                    // surrounding response object is dropped.
                    response(BehaviorResult.postSuccess(success.result))
                }
            }
        ).execute()
    }
}
