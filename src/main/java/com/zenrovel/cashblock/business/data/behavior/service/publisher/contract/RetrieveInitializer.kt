/*
 * Requests a publisher's app initialization data and passes the outcome to a callback. invoke
 * builds one BehaviorExecutor for a GET on app/initialize, with the three identifiers as
 * parameters, and calls execute. The anonymous listener turns either callback into a
 * BehaviorResult typed as PublisherData.
 */
package com.zenrovel.cashblock.business.data.behavior.service.publisher.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.publisher.respose.ResPublisher
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.publisher.entity.PublisherData

internal class RetrieveInitializer(private val behaviorContext: BehaviorContext) {
    operator fun invoke(
        publisherID: String,
        publisherAppKey: String,
        publisherAAID: String,
        response: (BehaviorResult<PublisherData>) -> Unit,
    ) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.UNDEFINE,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endpoint = "app/initialize",
            version = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = hashMapOf<String, String>().apply {
                this["publisherID"] = publisherID
                this["publisherAppKey"] = publisherAppKey
                // The publisherAAID argument is sent under the key deviceADID rather than under
                // its own name.
                this["deviceADID"] = publisherAAID
            },
            responseClass = ResPublisher::class.java,
            responseListener = object : BehaviorExecutor.IResponse<ResPublisher> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    // The executor's Failure is wrapped unchanged, so the caller sees the same
                    // failure object the executor reported.
                    response.invoke(BehaviorResult.postFailure(failure = failure))
                }

                override fun onSuccess(success: ResPublisher) {
                    // Only the parsed PublisherData reaches the caller, and the ResPublisher
                    // wrapper is dropped.
                    response.invoke(BehaviorResult.postSuccess(result = success.result))
                }
            }
        ).execute()
    }
}
