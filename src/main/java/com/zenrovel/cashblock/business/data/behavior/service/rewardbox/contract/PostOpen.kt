/*
 * Opens a reward box for a user by sending a POST to rewardbox/open and reports the outcome
 * through a callback. invoke collects the app, user and box identifiers into a parameter map and
 * builds a BehaviorExecutor with the BLOCK_BEARER token type, then calls execute. The listener
 * maps failure and success into a BehaviorResult that carries a RewardBoxReward.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardbox.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.rewardbox.response.ResRewardBoxOpen
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxReward

class PostOpen(private val behaviorContext: BehaviorContext) {
    operator fun invoke(
        userId: String,
        boxId: String,
        response: (BehaviorResult<RewardBoxReward>) -> Unit,
    ) {
        val params = hashMapOf(
            "appID" to behaviorContext.appId,
            "userID" to userId,
            "boxID" to boxId,
        )
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endpoint = "rewardbox/open",
            version = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            params = params,
            responseClass = ResRewardBoxOpen::class.java,
            responseListener = object : BehaviorExecutor.IResponse<ResRewardBoxOpen> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    // The Failure is passed on without change, so the caller sees exactly what the
                    // executor reported.
                    response.invoke(BehaviorResult.postFailure(failure = failure))
                }

                override fun onSuccess(success: ResRewardBoxOpen) {
                    // Only the parsed RewardBoxReward is passed on, and the ResRewardBoxOpen
                    // wrapper is dropped.
                    response.invoke(BehaviorResult.postSuccess(result = success.result))
                }
            },
        ).execute()
    }
}
