/*
 * Posts a ranking message tied to one participation and reports only whether it succeeded. invoke
 * sends participateID and message in a POST to roulette/ranking. RetrieveRankingList reads that
 * same endpoint with GET, so the HTTP method is the only thing that tells the two calls apart. The
 * response is parsed as ResVoid and its content is ignored.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

class PostRankingMessage(
    private val behaviorContext: BehaviorContext
) {

    fun invoke(
        participateId: String,
        message: String,
        response: (result: BehaviorResult<Unit>) -> Unit
    ) {
        BehaviorExecutor(
            context = this.behaviorContext.context,
            appId = this.behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = this.behaviorContext.behaviorVerifier,
            endpoint = "roulette/ranking",
            version = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            params = hashMapOf<String, Any?>().also { body ->
                body["participateID"] = participateId
                // Unlike PostParticipate, this body gets no verifier metadata.
                body["message"] = message
            },
            responseClass = ResVoid::class.java,
            responseListener = object : BehaviorExecutor.IResponse<ResVoid> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResVoid) {
                    // Nothing in the ResVoid body is used, so success is reported as Unit.
                    response.invoke(BehaviorResult.postSuccess(Unit))
                }
            }
        ).execute()
    }
}
