/*
 * Groups the reward-content requests behind one holder: a RewardContent built with a
 * BehaviorContext hands out a list request and a completion request, and both share that context.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardcontent

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.rewardcontent.contract.ReqRewardCompleted
import com.zenrovel.cashblock.business.data.behavior.service.rewardcontent.contract.ReqRewardContent

internal object RewardContentDataBehavior {
    class RewardContent(
        private val behaviorContext: BehaviorContext,
    ) {
        /**
         * Each request object is built on first access and then reused, and Kotlin's default lazy
         * synchronizes that first build.
         */
        val requestContentList: ReqRewardContent by lazy {
            ReqRewardContent(behaviorContext = behaviorContext)
        }
        val requestRewardCompleted: ReqRewardCompleted by lazy {
            ReqRewardCompleted(behaviorContext = behaviorContext)
        }
    }
}
