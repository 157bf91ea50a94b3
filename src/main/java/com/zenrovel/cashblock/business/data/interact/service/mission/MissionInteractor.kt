/*
 * Exposes mission requests to callers. Mission passes its context and block config up to
 * InteractDataContract and forwards each call to a lazily created MissionDataBehavior.Mission. The
 * behavior's result then goes through the inherited sendResponse to the caller's callback.
 */
package com.zenrovel.cashblock.business.data.interact.service.mission

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.service.mission.MissionDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.mission.entity.MissionData

internal object MissionInteractor {
    internal class Mission(private val blockContext: Context, private val blockConfig: IBlockConfig) :
        InteractDataContract(blockContext, blockConfig) {

        /**
         * Built from the inherited behaviorContext on first use, then reused by both methods of
         * this instance.
         */
        private val behavior by lazy { MissionDataBehavior.Mission(behaviorContext) }

        fun postAction(missionId: String, actionValue: Int, response: (InteractDataResult<MissionData?>) -> Unit) {
            this.behavior.postAction(missionId, actionValue) {
                this.sendResponse(it, response)
            }
        }

        /**
         * Loads the mission by calling the behavior's retrieveUser with the mission id.
         */
        fun retrieveMission(missionId: String, response: (InteractDataResult<MissionData?>) -> Unit) {
            this.behavior.retrieveUser(missionId) {
                this.sendResponse(it, response)
            }
        }
    }
}
