/*
 * Exposes reward-content requests as callback APIs. Each method passes its arguments unchanged to
 * a lazily built RewardContentDataBehavior.RewardContent, and gives the behavior's result and the
 * caller's callback to the inherited sendResponse. The outer object only groups the class, so the
 * only state is the behavior instance and what InteractDataContract holds.
 */
package com.zenrovel.cashblock.business.data.interact.service.rewardcontent

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.service.rewardcontent.RewardContentDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.rewardcontent.entity.RewardCompletedData
import com.zenrovel.cashblock.domain.model.rewardcontent.entity.RewardContentListData

internal object RewardContentInteractor {

    internal class RewardContent(
        private val context: Context,
        private val blockConfig: IBlockConfig
    ) : InteractDataContract(context, blockConfig) {

        /**
         * Built from the inherited behaviorContext on the first request and reused after that;
         * Kotlin's default lazy is synchronized, so concurrent first calls share one instance.
         */
        private val behavior: RewardContentDataBehavior.RewardContent by lazy {
            RewardContentDataBehavior.RewardContent(behaviorContext)
        }

        /**
         * The list reaches the caller only through response, by way of sendResponse; the
         * expression body returns whatever invoke returns, not the data.
         */
        fun requestContentList(
            userId: String,
            deviceAdId: String,
            lastId: String,
            limit: Int,
            rewardContentType: String,
            response: (resultData: InteractDataResult<List<RewardContentListData>>) -> Unit,
        ) = behavior.requestContentList.invoke(
            userId = userId,
            deviceAdId = deviceAdId,
            lastId = lastId,
            limit = limit,
            rewardContentType = rewardContentType,
        ) { this.sendResponse(behaviorResult = it, responseResult = response) }

        /**
         * Forwards userId and rewardContentId unchanged, and the RewardCompletedData result
         * arrives only through response.
         */
        fun requestRewardCompleted(
            userId: String,
            rewardContentId: String,
            response: (resultData: InteractDataResult<RewardCompletedData>) -> Unit,
        ) = behavior.requestRewardCompleted.invoke(
            userId = userId,
            rewardContentId = rewardContentId,
        ) { this.sendResponse(behaviorResult = it, responseResult = response) }

    }
}
