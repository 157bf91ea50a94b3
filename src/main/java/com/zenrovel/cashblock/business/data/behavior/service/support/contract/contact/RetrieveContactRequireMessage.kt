/*
 * Fetches, with a GET to support/contact/reward/info (version 1.0.0) under a bearer token, the
 * message data for one advertisement and hands it back as RewardContactRequireMessageData. The
 * advertiseId argument becomes the single advertiseID parameter. BehaviorExecutor runs the request
 * and parses the reply as ResContactRewardRequireMessage, and the listener forwards either its
 * result or the failure to the caller's callback.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support.contract.contact

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.support.response.contact.ResContactRewardRequireMessage
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.support.entity.RewardContactRequireMessageData

class RetrieveContactRequireMessage(private val behaviorContext: BehaviorContext) {
    operator fun invoke(
        advertiseId: String,
        response: (behaviorResult: BehaviorResult<RewardContactRequireMessageData>) -> Unit
    ) {
        // advertiseId is sent exactly as given, with no check before the request, and invoke
        // returns before handing anything back itself.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endpoint = "support/contact/reward/info",
            version = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = hashMapOf("advertiseID" to advertiseId),
            responseClass = ResContactRewardRequireMessage::class.java,
            responseListener = object : BehaviorExecutor.IResponse<ResContactRewardRequireMessage> {
                override fun onSuccess(success: ResContactRewardRequireMessage) {
                    // success.result has to be RewardContactRequireMessageData for the callback's
                    // type to match, and it is passed on with no check here.
                    response.invoke(BehaviorResult.postSuccess(result = success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    // Failures are passed through as they are, so the caller must tell error cases
                    // apart from the Failure object.
                    response.invoke(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
