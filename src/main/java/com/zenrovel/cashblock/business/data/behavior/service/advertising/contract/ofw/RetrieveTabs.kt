/*
 * Fetches the list of offerwall tabs for the app. Unlike the other offerwall calls shown, it takes
 * no block service ID. It also signs its GET with a block basic token instead of a bearer token.
 * The result list or the failure is wrapped in a BehaviorResult and passed to the callback.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw.ResOfwTabs
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwTabData

internal class RetrieveTabs(private val behaviorContext: BehaviorContext) {

    operator fun invoke(response: (result: BehaviorResult<List<OfwTabData>>) -> Unit) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BASIC,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endpoint = "advertising/offerwall/tabs",
            version = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = hashMapOf(
                "appID" to behaviorContext.appId
            ),
            responseClass = ResOfwTabs::class.java,
            responseListener = object : BehaviorExecutor.IResponse<ResOfwTabs> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    // The failure is forwarded unchanged inside a BehaviorResult.
                    response(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResOfwTabs) {
                    // The caller receives only the result list of ResOfwTabs.
                    response(BehaviorResult.postSuccess(success.result))
                }
            }
        ).execute()
    }
}
