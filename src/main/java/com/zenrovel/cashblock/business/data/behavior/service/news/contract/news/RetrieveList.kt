/*
 * Fetches one page of news items. invoke builds header and parameter maps and passes them, along
 * with a fixed endpoint, version, token type and host type, to BehaviorExecutor. It then relays
 * the executor's outcome to the caller's response callback as a BehaviorResult. On success, the
 * list comes from ResNewsMain.result.
 */
package com.zenrovel.cashblock.business.data.behavior.service.news.contract.news

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.news.response.news.ResNewsMain
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkHostType
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.news.entity.NewsMainData

internal class RetrieveList(private val behaviorContext: BehaviorContext) {

    /**
     * As an operator, an instance is called like a function. Only androidId and response are
     * required, and limit defaults to 50.
     */
    operator fun invoke(
        limit: Int = 50,
        lastID: String? = null,
        deviceADID: String = "",
        androidId: String,
        response: (BehaviorResult<List<NewsMainData>>) -> Unit,
    ) {
        // The x-deviceadid header is sent even when deviceADID is left at its empty default.
        val behaviorHeader = hashMapOf<String, Any>().also {
            it["x-deviceadid"] = deviceADID
            it["x-uinfo"] = androidId
        }
        val behaviorParameter = hashMapOf<String, Any>().also {
            it["limit"] = limit
            it["appID"] = behaviorContext.appId
            // appID and pID both carry the same behaviorContext.appId value.
            it["pID"] = behaviorContext.appId
            // lastID is added only when given, so a call without it sends just limit, appID and
            // pID.
            if (lastID != null) it["lastID"] = lastID
        }
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.LINE_NEWS_BASIC,
            hostType = BlockNetworkHostType.LINE_NEWS,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endpoint = "rc/contents/oneline",
            version = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            headers = behaviorHeader,
            params = behaviorParameter,
            responseClass = ResNewsMain::class.java,
            responseListener = object : BehaviorExecutor.IResponse<ResNewsMain> {
                // Each branch calls response exactly once, wrapping either the failure or the
                // mapped list.
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResNewsMain) {
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }
            }
        ).execute()
    }

}
