/*
 * Sends a mission action and reports the outcome through a callback. invoke builds a
 * BehaviorExecutor for a bearer-token POST to mission/action, passing the mission ID and action
 * value as parameters, and starts it. A parsed ResMission is unwrapped into a MissionData success,
 * while an executor failure is passed on as is.
 */
package com.zenrovel.cashblock.business.data.behavior.service.mission.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.mission.response.ResMission
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.mission.entity.MissionData

internal class PostAction(private val behaviorContext: BehaviorContext) {

    /**
     * Returns nothing. The result reaches the caller only through response, from whichever
     * listener method the executor calls.
     */
    operator fun invoke(missionId: String, actionValue: Int, response: (BehaviorResult<MissionData>) -> Unit) {
        BehaviorExecutor<ResMission>(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endpoint = "mission/action",
            version = "1.1.0",
            method = BehaviorExecutor.Method.POST,
            params = hashMapOf(
                "missionID" to missionId,
                "actionValue" to actionValue
            ),
            responseClass = ResMission::class.java,
            responseListener = object : BehaviorExecutor.IResponse<ResMission> {
                // ResMission has already run its mapping by this point, so getResult gives the
                // parsed MissionData.
                override fun onSuccess(success: ResMission) {
                    response(BehaviorResult.postSuccess(success.getResult()))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }

}
