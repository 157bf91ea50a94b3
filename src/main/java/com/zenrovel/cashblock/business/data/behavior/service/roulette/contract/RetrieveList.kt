/*
 * Fetches the roulettes for the current app as a list. invoke builds a GET to roulette/games with
 * a bearer token and the app id as its only parameter, then executes it. The listener converts the
 * outcome: a failure goes straight to the callback, and a success delivers the result list from
 * ResRouletteList.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.roulette.response.ResRouletteList
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.roulette.entity.RouletteData

class RetrieveList(
    private val behaviorContext: BehaviorContext,
) {

    fun invoke(
        response: (result: BehaviorResult<List<RouletteData>>) -> Unit
    ) {
        // The other roulette calls here pass version 1.0.0, but this one passes 1.1.0.
        // ResRouletteList is the class its response is parsed into.
        BehaviorExecutor(
            context = this.behaviorContext.context,
            appId = this.behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = this.behaviorContext.behaviorVerifier,
            endpoint = "roulette/games",
            version = "1.1.0",
            method = BehaviorExecutor.Method.GET,
            params = hashMapOf<String, Any?>().also { body ->
                body["appID"] = this.behaviorContext.appId
            },
            responseClass = ResRouletteList::class.java,
            responseListener = object : BehaviorExecutor.IResponse<ResRouletteList> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResRouletteList) {
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }
            }
        ).execute()
    }
}
