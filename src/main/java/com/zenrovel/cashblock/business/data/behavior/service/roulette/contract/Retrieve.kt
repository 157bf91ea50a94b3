/*
 * Fetches a single roulette by its id. invoke issues a GET to roulette/game, version 1.0.0, with a
 * bearer token, and passes the app id and the roulette id as parameters before starting the
 * request with execute. The listener turns the executor's outcome into a BehaviorResult. A failure
 * is forwarded unchanged, and a success yields the RouletteData held in the result field of
 * ResRouletteView.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.roulette.response.ResRouletteView
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.roulette.entity.RouletteData

class Retrieve(private val behaviorContext: BehaviorContext) {

    fun invoke(
        rouletteId: String,
        response: (result: BehaviorResult<RouletteData>) -> Unit
    ) {
        BehaviorExecutor(
            context = this.behaviorContext.context,
            appId = this.behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = this.behaviorContext.behaviorVerifier,
            endpoint = "roulette/game",
            version = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = hashMapOf<String, Any?>().also { body ->
                body["appID"] = this.behaviorContext.appId
                // The app id is sent twice, as the executor's appId argument and as the appID
                // parameter. The rouletteID key selects which game is returned.
                body["rouletteID"] = rouletteId
            },
            responseClass = ResRouletteView::class.java,
            responseListener = object : BehaviorExecutor.IResponse<ResRouletteView> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResRouletteView) {
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }
            }
        ).execute()
    }
}
