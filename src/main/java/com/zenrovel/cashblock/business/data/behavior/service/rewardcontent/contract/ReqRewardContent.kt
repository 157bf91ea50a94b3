/*
 * Fetches a batch of reward content for a user. invoke packs the app id, user id, device ad id,
 * lastId, limit and content type into query parameters. It then issues a GET to the list endpoint
 * through a new BehaviorExecutor and hands either the parsed list or the failure to the callback.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardcontent.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.rewardcontent.response.ResRewardContentList
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.rewardcontent.entity.RewardContentListData

internal class ReqRewardContent(
    private val behaviorContext: BehaviorContext,
) {
    operator fun invoke(
        userId: String,
        deviceAdId: String,
        lastId: String,
        limit: Int,
        rewardContentType: String,
        response: (result: BehaviorResult<List<RewardContentListData>>) -> Unit,
    ) {
        // limit is an Int while the other values are Strings, so Kotlin infers HashMap<String,
        // Any>; for limit 20 the map holds the number 20, not the text "20".
        val params = hashMapOf(
            "appID" to behaviorContext.appId,
            "userID" to userId,
            "deviceADID" to deviceAdId,
            "lastID" to lastId,
            "limit" to limit,
            "rcType" to rewardContentType,
        )
        BehaviorExecutor<ResRewardContentList>(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endpoint = "advertising/rc/list",
            version = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = params,
            responseClass = ResRewardContentList::class.java,
            responseListener = object : BehaviorExecutor.IResponse<ResRewardContentList> {
                // On success the caller receives ResRewardContentList.result, the list its mapper
                // filled, which is empty when no RCList array was read.
                override fun onSuccess(success: ResRewardContentList) = response(
                    BehaviorResult.postSuccess(success.result)
                )

                // Failures come back as a failure result through the same callback rather than as
                // an exception.
                override fun onFailure(failure: BehaviorExecutor.Failure) = response(
                    BehaviorResult.postFailure(failure)
                )
            }
        ).execute()
    }
}
