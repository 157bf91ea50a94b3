/*
 * Fetches one reward box by id with a GET on rewardbox and delivers it as a BehaviorResult of
 * RewardBoxViewData. The request carries the context's appID and the given boxID and uses the
 * BLOCK_BEARER token type. ResRewardBoxView is the response class given to the executor, and its
 * result is what the success branch forwards.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardbox.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.rewardbox.response.ResRewardBoxView
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxViewData

class RetrieveBox(private val behaviorContext: BehaviorContext) {
    operator fun invoke(boxId: String, response: (BehaviorResult<RewardBoxViewData>) -> Unit) {
        // boxId is added without change, so an empty string is still sent as the boxID value.
        val params = hashMapOf(
            "appID" to behaviorContext.appId, "boxID" to boxId
        )
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endpoint = "rewardbox",
            version = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = params,
            responseClass = ResRewardBoxView::class.java,
            responseListener = object : BehaviorExecutor.IResponse<ResRewardBoxView> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    // Here the callback is called directly, which is the same as the
                    // response.invoke form that the other contracts use.
                    response(BehaviorResult.postFailure(failure = failure))
                }

                override fun onSuccess(success: ResRewardBoxView) {
                    // Only the parsed RewardBoxViewData reaches the caller, and the
                    // ResRewardBoxView wrapper is dropped.
                    response(BehaviorResult.postSuccess(result = success.result))
                }
            }
        ).execute()
    }
}
