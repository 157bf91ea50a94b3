/*
 * Loads the list of offerwall entries for the block main screen. invoke sends a GET to
 * "advertising/offerwalls/blockMain" through a BehaviorExecutor, using the shared BehaviorContext
 * and a block bearer token. It then wraps either the failure or the response's result list in a
 * BehaviorResult for the callback.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw.ResOfwMain
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwMainData

internal class RetrieveMain(private val behaviorContext: BehaviorContext) {

    operator fun invoke(
        blockServiceId: String,
        response: (result: BehaviorResult<List<OfwMainData>>) -> Unit
    ) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endpoint = "advertising/offerwalls/blockMain",
            version = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = hashMapOf(
                "appID" to behaviorContext.appId,
                "blockServiceID" to blockServiceId
            ),
            responseClass = ResOfwMain::class.java,
            responseListener = object : BehaviorExecutor.IResponse<ResOfwMain> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    // The failure is forwarded as is, wrapped in a BehaviorResult.
                    response(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResOfwMain) {
                    // The caller receives the result list, not the ResOfwMain wrapper.
                    response(BehaviorResult.postSuccess(success.result))
                }
            }
        ).execute()
    }
}
