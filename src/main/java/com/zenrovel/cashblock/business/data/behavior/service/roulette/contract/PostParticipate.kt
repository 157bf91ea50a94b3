/*
 * Sends a participation request for one roulette and returns the outcome through a callback.
 * invoke builds a BehaviorExecutor for a POST to roulette/participate with a bearer token. It
 * fills the body with the roulette id and, when present, the verifier metadata, then calls
 * execute. The executor reports back through the listener: a failure is forwarded as is, and a
 * success is unwrapped to its result and delivered as RouletteParticipateData.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.roulette.response.ResRouletteParticipate
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.roulette.entity.RouletteParticipateData

class PostParticipate(
    private val behaviorContext: BehaviorContext
) {

    fun invoke(
        rouletteId: String,
        response: (result: BehaviorResult<RouletteParticipateData>) -> Unit
    ) {
        BehaviorExecutor(
            context = this.behaviorContext.context,
            appId = this.behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = this.behaviorContext.behaviorVerifier,
            endpoint = "roulette/participate",
            version = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            params = hashMapOf<String, Any?>().also { body ->
                body["rouletteID"] = rouletteId
                // The metaData key is left out of the body when the verifier's metadata is empty,
                // rather than being sent as an empty value.
                if (this.behaviorContext.behaviorVerifier.metaData.isNotEmpty()) {
                    body["metaData"] = this.behaviorContext.behaviorVerifier.metaData
                }
            },
            responseClass = ResRouletteParticipate::class.java,
            responseListener = object : BehaviorExecutor.IResponse<ResRouletteParticipate> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResRouletteParticipate) {
                    // Only the inner result is passed on, and the ResRouletteParticipate wrapper
                    // is dropped.
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }
            }
        ).execute()
    }
}
