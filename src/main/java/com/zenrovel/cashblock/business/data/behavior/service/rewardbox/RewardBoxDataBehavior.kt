/*
 * Groups the three reward box calls under one holder so that they share a single BehaviorContext.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardbox

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.rewardbox.contract.PostOpen
import com.zenrovel.cashblock.business.data.behavior.service.rewardbox.contract.RetrieveBox
import com.zenrovel.cashblock.business.data.behavior.service.rewardbox.contract.RetrieveBoxList

object RewardBoxDataBehavior {
    class RewardBox(private val behaviorContext: BehaviorContext) {
        /**
         * Each contract is created by lazy on first access, and the same instance is returned
         * after that, so a RewardBox never builds a contract it does not use.
         */
        val retrieveBox: RetrieveBox by lazy { RetrieveBox(behaviorContext = behaviorContext) }
        val retrieveBoxList: RetrieveBoxList by lazy { RetrieveBoxList(behaviorContext = behaviorContext) }
        val postOpen: PostOpen by lazy { PostOpen(behaviorContext = behaviorContext) }
    }
}
