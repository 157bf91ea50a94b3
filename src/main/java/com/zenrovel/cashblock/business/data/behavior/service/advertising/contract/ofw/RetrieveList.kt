/*
 * Fetches the offerwall list for a block service, optionally narrowed to one tab, from
 * "advertising/offerwalls" at version 1.2.0. invoke first builds the query parameters. It then
 * runs a GET through a BehaviorExecutor, built from the shared BehaviorContext and a block bearer
 * token. Finally it delivers the wrapped result or failure to the callback.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw.ResOfwList
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwListData

internal class RetrieveList(private val behaviorContext: BehaviorContext) {

    operator fun invoke(
        blockServiceId: String,
        tabId: String? = null,
        response: (result: BehaviorResult<OfwListData>) -> Unit
    ) {
        // The map is typed as String to Any? so that tabID can be added to it afterwards.
        val params = hashMapOf<String, Any?>(
            "blockServiceID" to blockServiceId
        )
        // tabID is sent only when a tab is given. For example, ("svc1", null) sends one parameter,
        // while ("svc1", "t2") sends both blockServiceID and tabID.
        tabId?.let { params["tabID"] = tabId }
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endpoint = "advertising/offerwalls",
            version = "1.2.0",
            method = BehaviorExecutor.Method.GET,
            params = params,
            responseClass = ResOfwList::class.java,
            responseListener = object : BehaviorExecutor.IResponse<ResOfwList> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    // The failure is forwarded unchanged inside a BehaviorResult.
                    response(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResOfwList) {
                    // The caller receives only the result field of ResOfwList.
                    response(BehaviorResult.postSuccess(success.result))
                }
            }
        ).execute()
    }
}
