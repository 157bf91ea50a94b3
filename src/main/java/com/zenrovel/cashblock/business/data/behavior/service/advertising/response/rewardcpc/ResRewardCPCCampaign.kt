/*
 * Parses a JSON object response into one RewardCPCCampaignData, which replaces the default
 * instance held in bannerRewardCampaign.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.response.rewardcpc

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.banner.entity.RewardCPCCampaignData
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toLongValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue

import org.json.JSONObject

internal class ResRewardCPCCampaign : BehaviorFactory() {

    /**
     * Starts as a default RewardCPCCampaignData, so readers get an object rather than null before
     * mapper runs. Only this class can reassign it.
     */
    var bannerRewardCampaign: RewardCPCCampaignData = RewardCPCCampaignData()
        private set

    override fun mapper(responseValue: String) {
        // Each call builds a new object from cpcID, imageUrl, reward and limitSeconds and
        // overwrites the previous one. JSONObject throws JSONException if responseValue is not a
        // JSON object.
        JSONObject(responseValue).let { result ->
            this.bannerRewardCampaign = RewardCPCCampaignData(
                result.toStringValue("cpcID"),
                result.toStringValue("imageUrl"),
                result.toIntValue("reward"),
                result.toLongValue("limitSeconds")
            )
        }
    }
}
