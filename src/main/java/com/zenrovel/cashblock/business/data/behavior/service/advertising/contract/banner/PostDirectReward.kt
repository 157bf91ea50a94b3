/*
 * Sends a POST with no request body to the banner direct-reward endpoint and reports only whether
 * it succeeded. Each call builds a new BehaviorExecutor from the shared BehaviorContext and runs
 * it. The executor's outcome reaches the caller's callback as a BehaviorResult.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.banner

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class PostDirectReward(private val behaviorContext: BehaviorContext) {

    operator fun invoke(
        response: (result: BehaviorResult<Unit>) -> Unit,
    ) {
        // A new executor is created on every invoke, so calls share no state beyond the context
        // fields read here.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endpoint = "advertising/banner/direct/reward",
            version = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            responseClass = ResVoid::class.java,
            responseListener = object : BehaviorExecutor.IResponse<ResVoid> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }

                // The ResVoid payload is ignored, and success is always reported with Unit.
                override fun onSuccess(success: ResVoid) {
                    response.invoke(BehaviorResult.postSuccess(Unit))
                }
            },
        ).execute()
    }

}
