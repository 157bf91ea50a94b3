/*
 * Fetches mission data for a mission ID and reports it through a callback. invoke runs a
 * bearer-token GET on mission/user with the mission ID as the only parameter. It parses the reply
 * with the same ResMission mapper that PostAction uses and delivers either the mapped MissionData
 * or the executor's failure.
 */
package com.zenrovel.cashblock.business.data.behavior.service.mission.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.mission.response.ResMission
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.mission.entity.MissionData

internal class RetrieveUser(private val behaviorContext: BehaviorContext) {

    /**
     * Takes only the mission ID. The callback receives the wrapped outcome of this one request.
     */
    operator fun invoke(missionId: String, response: (BehaviorResult<MissionData>) -> Unit) {
        BehaviorExecutor<ResMission>(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endpoint = "mission/user",
            version = "1.1.0",
            method = BehaviorExecutor.Method.GET,
            params = hashMapOf(
                "missionID" to missionId
            ),
            responseClass = ResMission::class.java,
            responseListener = object : BehaviorExecutor.IResponse<ResMission> {
                override fun onSuccess(success: ResMission) {
                    // Uses the same postSuccess and postFailure wrapping as PostAction, so callers
                    // can handle both contracts' results the same way.
                    response(BehaviorResult.postSuccess(success.getResult()))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
