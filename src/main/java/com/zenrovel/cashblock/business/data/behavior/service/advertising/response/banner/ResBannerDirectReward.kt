/*
 * Parses a JSON response into a BannerDirectRewardData, which callers read through bannerReward
 * after mapper runs. Before that, bannerReward holds a default-constructed instance.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.response.banner

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.banner.entity.BannerDirectRewardData
import com.zenrovel.cashblock.domain.support.extension.toBooleanValue
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import org.json.JSONObject

internal class ResBannerDirectReward : BehaviorFactory() {
    private var _bannerReward: BannerDirectRewardData = BannerDirectRewardData()
    val bannerReward: BannerDirectRewardData
        get() = _bannerReward

    override fun mapper(responseValue: String) {
        val oResData = JSONObject(responseValue)
        // The second arguments, false and 0, are passed as the fallback values for rewardable and
        // reward. Each mapper call replaces the whole object.
        _bannerReward = BannerDirectRewardData(
            rewardable = oResData.toBooleanValue("rewardable", false),
            reward = oResData.toIntValue("reward", 0),
        )
    }
}
