/*
 * Requests the list of contact reward entries with a GET to support/contact/rewards (version
 * 1.0.0) under a bearer token and delivers them as List<RewardContactRewardData>. No parameters
 * are supplied. The reply is parsed as ResContactRewardList, and its result or the failure is
 * forwarded to the callback.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support.contract.contact

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.support.response.contact.ResContactRewardList
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.support.entity.RewardContactRewardData

class RetrieveContactRewardList(private val behaviorContext: BehaviorContext) {
    operator fun invoke(
        response: (behaviorResult: BehaviorResult<List<RewardContactRewardData>>) -> Unit
    ) {
        // The params argument is left out here, so the executor's default value for it is used.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endpoint = "support/contact/rewards",
            version = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            responseClass = ResContactRewardList::class.java,
            responseListener = object : BehaviorExecutor.IResponse<ResContactRewardList> {
                override fun onSuccess(success: ResContactRewardList) {
                    // The list arrives as success.result and is passed on with no filtering or
                    // check.
                    response.invoke(BehaviorResult.postSuccess(result = success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    // A failure reaches the same callback, wrapped by postFailure.
                    response.invoke(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
