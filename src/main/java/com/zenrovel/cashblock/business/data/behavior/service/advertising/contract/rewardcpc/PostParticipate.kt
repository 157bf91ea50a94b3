/*
 * Posts a participation request to advertising/rewardCPC for one cpcId and deviceAdid, then
 * reports the outcome through the caller's callback. The class is called like a function. Its
 * invoke builds the parameter map, copies metaData from the shared BehaviorContext verifier when
 * there is one, configures a BehaviorExecutor with the POST method and BLOCK_BEARER token type,
 * and starts it. On success only bannerRewardParticipate is passed on.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.rewardcpc

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.rewardcpc.ResRewardCPCParticipate
import com.zenrovel.cashblock.domain.model.banner.entity.RewardCPCParticipateData
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class PostParticipate(
    private val behaviorContext: BehaviorContext
) {
    operator fun invoke(
        deviceAdid: String,
        cpcId: String,
        response: (BehaviorResult<RewardCPCParticipateData>) -> Unit
    ) {
        // hashMapOf gives a mutable map, so the optional metaData key can be added after the
        // required keys are set.
        val parameter = hashMapOf(
            "cpcID" to cpcId,
            "deviceADID" to deviceAdid,
        )
        // The check skips an empty metaData value, so the key is left out of the request rather
        // than sent blank.
        if (behaviorContext.behaviorVerifier.metaData.isNotEmpty()) {
            parameter["metaData"] = behaviorContext.behaviorVerifier.metaData
        }
        val behavior = BehaviorExecutor(
            responseClass = ResRewardCPCParticipate::class.java,
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            version = "1.2.0",
            method = BehaviorExecutor.Method.POST,
            endpoint = "advertising/rewardCPC",
            params = parameter,
            responseListener = object : BehaviorExecutor.IResponse<ResRewardCPCParticipate> {
                override fun onSuccess(success: ResRewardCPCParticipate) {
                    response(BehaviorResult.postSuccess(success.bannerRewardParticipate))
                }

                // A failure is handed on unchanged inside BehaviorResult.postFailure, so callers
                // see the executor's own Failure.
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            }
        )
        behavior.execute()
    }
}
