/*
 * Groups the mission request contracts behind one holder built from a shared BehaviorContext, so
 * callers reach each request through a single Mission instance.
 */
package com.zenrovel.cashblock.business.data.behavior.service.mission

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.mission.contract.PostAction
import com.zenrovel.cashblock.business.data.behavior.service.mission.contract.RetrieveUser

/**
 * # MissionDataBehavior
 * Holds the mission request contracts.
 */
internal object MissionDataBehavior {

    /**
     * Each contract is created on first access and then reused for this Mission instance. Both
     * share the same behaviorContext.
     */
    class Mission(private val behaviorContext: BehaviorContext) {
        val postAction: PostAction by lazy { PostAction(behaviorContext) }
        val retrieveUser: RetrieveUser by lazy { RetrieveUser(behaviorContext) }
    }

}
