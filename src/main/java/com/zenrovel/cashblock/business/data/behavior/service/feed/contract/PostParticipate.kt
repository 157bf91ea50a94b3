/*
 * Posts an ad id, device ADID, payload and placement ID to the feed endpoint and hands the outcome
 * to a callback. invoke builds a BehaviorExecutor from the shared BehaviorContext with the bearer
 * token type and starts it with execute. Its listener wraps either the parsed result or the
 * failure in a BehaviorResult.
 */
package com.zenrovel.cashblock.business.data.behavior.service.feed.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.feed.response.ResFeedParticipate
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.feed.entity.FeedParticipateData

internal class PostParticipate(private val behaviorContext: BehaviorContext) {

    fun invoke(
        adId: String,
        deviceAdid: String,
        payload: String,
        placementID: String,
        response: (BehaviorResult<FeedParticipateData>) -> Unit
    ) {
        // Same endpoint and version as RetrieveList; only the method differs.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endpoint = "advertising/feed/zenvitec",
            version = "1.1.0",
            method = BehaviorExecutor.Method.POST,
            params = hashMapOf(
                "id" to adId,
                "deviceADID" to deviceAdid,
                "payload" to payload,
                "placementID" to placementID
            ),
            responseClass = ResFeedParticipate::class.java,
            responseListener = object : BehaviorExecutor.IResponse<ResFeedParticipate> {
                override fun onSuccess(success: ResFeedParticipate) {
                    // Only the mapped result is forwarded, not the ResFeedParticipate wrapper.
                    response(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
