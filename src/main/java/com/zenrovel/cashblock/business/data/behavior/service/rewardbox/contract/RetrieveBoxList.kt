/*
 * Fetches reward box summaries with a GET on rewardbox/list, narrowed to given box ids when any
 * are passed, and returns a list of RewardBoxListData through a callback. invoke builds the query
 * map and hands it, with the BLOCK_BEARER token type and ResRewardBoxList, to a BehaviorExecutor,
 * then calls execute.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardbox.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.rewardbox.response.ResRewardBoxList
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxListData

class RetrieveBoxList(private val behaviorContext: BehaviorContext) {
    /**
     * boxId defaults to null, so callers may pass only the callback.
     */
    operator fun invoke(
        boxId: List<String>? = null, response: (BehaviorResult<List<RewardBoxListData>>) -> Unit,
    ) {
        val params = hashMapOf<String, String>().apply {
            this["appID"] = behaviorContext.appId
            // A null or empty list leaves boxID out of the map, so only appID is sent. A list such
            // as ["a", "b"] becomes the single value "a,b".
            boxId?.let {
                if (it.isNotEmpty()) {
                    this["boxID"] = it.joinToString(",")
                }
            }
        }
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endpoint = "rewardbox/list",
            version = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = params,
            responseClass = ResRewardBoxList::class.java,
            responseListener = object : BehaviorExecutor.IResponse<ResRewardBoxList> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure = failure))
                }

                override fun onSuccess(success: ResRewardBoxList) {
                    // The whole list in success.result is forwarded as one result, not item by
                    // item.
                    response.invoke(BehaviorResult.postSuccess(result = success.result))
                }
            }
        ).execute()
    }
}
