/*
 * Reports that a user took part in one reward content. invoke builds query parameters from the
 * shared app id, the user id and the content id. It sends them as a GET to the participate
 * endpoint through a new BehaviorExecutor, then passes either the parsed outcome or the failure to
 * the caller's callback.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardcontent.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.rewardcontent.response.ResRewardCompleted
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.rewardcontent.entity.RewardCompletedData

internal class ReqRewardCompleted(
    private val behaviorContext: BehaviorContext,
) {
    operator fun invoke(
        userId: String,
        rewardContentId: String,
        response: (result: BehaviorResult<RewardCompletedData>) -> Unit,
    ) {
        // appID always comes from the context, so callers supply only the user id and the content
        // id.
        val params = hashMapOf(
            "appID" to behaviorContext.appId,
            "userID" to userId,
            "rcID" to rewardContentId,
        )
        BehaviorExecutor<ResRewardCompleted>(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endpoint = "advertising/rc/participate",
            version = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = params,
            responseClass = ResRewardCompleted::class.java,
            responseListener = object : BehaviorExecutor.IResponse<ResRewardCompleted> {
                // On success only the parsed RewardCompletedData is forwarded, not the
                // ResRewardCompleted that wraps it.
                override fun onSuccess(success: ResRewardCompleted) = response(
                    BehaviorResult.postSuccess(success.result)
                )

                // Failures reach the caller as a failure result rather than as a thrown exception,
                // so the callback must handle both cases.
                override fun onFailure(failure: BehaviorExecutor.Failure) = response(
                    BehaviorResult.postFailure(failure)
                )
            }
        ).execute()
    }
}
