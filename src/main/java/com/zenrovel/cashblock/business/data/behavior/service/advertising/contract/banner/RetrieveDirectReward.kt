/*
 * Fetches the banner direct-reward data with a GET to the same path that PostDirectReward posts
 * to, so only the HTTP method tells the two calls apart. The executor parses the reply as
 * ResBannerDirectReward. The callback receives only that reply's bannerReward field, wrapped in a
 * BehaviorResult.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.banner

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.banner.ResBannerDirectReward
import com.zenrovel.cashblock.domain.model.banner.entity.BannerDirectRewardData
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class RetrieveDirectReward(private val behaviorContext: BehaviorContext) {

    operator fun invoke(
        response: (result: BehaviorResult<BannerDirectRewardData>) -> Unit,
    ) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endpoint = "advertising/banner/direct/reward",
            version = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            responseClass = ResBannerDirectReward::class.java,
            responseListener = object : BehaviorExecutor.IResponse<ResBannerDirectReward> {
                // Failures are passed through unchanged, so the caller gets the executor's own
                // Failure object.
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResBannerDirectReward) {
                    // Only bannerReward is forwarded, and any other fields of the response are
                    // dropped here.
                    val reward = success.bannerReward
                    response.invoke(BehaviorResult.postSuccess(reward))
                }
            },
        ).execute()
    }

}
