/*
 * Fetches the reward CPC campaign for one device by sending a GET to advertising/rewardCPC with
 * deviceADID as its only parameter. It takes the context, appId and verifier from the shared
 * BehaviorContext. Each call to invoke builds a new BehaviorExecutor and starts it. The caller's
 * callback then receives either the bannerRewardCampaign field of the parsed ResRewardCPCCampaign
 * or the executor's Failure, each wrapped in a BehaviorResult.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.rewardcpc

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.rewardcpc.ResRewardCPCCampaign
import com.zenrovel.cashblock.domain.model.banner.entity.RewardCPCCampaignData
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class RetrieveCampaign(
    private val behaviorContext: BehaviorContext
) {
    operator fun invoke(
        deviceAdid: String,
        response: (BehaviorResult<RewardCPCCampaignData>) -> Unit
    ) {
        val behavior = BehaviorExecutor(
            responseClass = ResRewardCPCCampaign::class.java,
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            version = "1.2.0",
            method = BehaviorExecutor.Method.GET,
            endpoint = "advertising/rewardCPC",
            params = hashMapOf("deviceADID" to deviceAdid),
            responseListener = object : BehaviorExecutor.IResponse<ResRewardCPCCampaign> {

                override fun onSuccess(success: ResRewardCPCCampaign) {
                    // Only the nested bannerRewardCampaign is forwarded; the rest of the
                    // ResRewardCPCCampaign wrapper is not passed to the caller.
                    response(BehaviorResult.postSuccess(success.bannerRewardCampaign))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            }
        )
        // invoke itself returns nothing, and the result comes back only through the response
        // callback.
        behavior.execute()
    }
}
