/*
 * Fetches the ad-unit data for one placement and reports it through a callback. Invoking the
 * object builds a BehaviorExecutor from the shared context, sends a GET to advertising/appADUnit
 * with the basic token type, and runs it. On success the parsed ResAdsUnit is unwrapped to its
 * result before it reaches the callback. On failure the executor's failure is passed on unchanged,
 * so the caller receives a BehaviorResult in both cases.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.adunit

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.adunit.ResAdsUnit
import com.zenrovel.cashblock.domain.model.adunit.entity.AdsUnitData
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class RetrieveAdsUnit(private val behaviorContext: BehaviorContext) {
    operator fun invoke(placementId: String, response: (BehaviorResult<AdsUnitData>) -> Unit) {
        // A new executor is built on every call. The context's appId is sent both as the
        // executor's appId and as the appID query parameter beside placementID.
        BehaviorExecutor(
            context = this@RetrieveAdsUnit.behaviorContext.context,
            appId = this@RetrieveAdsUnit.behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BASIC,
            behaviorVerifier = this@RetrieveAdsUnit.behaviorContext.behaviorVerifier,
            endpoint = "advertising/appADUnit",
            version = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = hashMapOf(Pair("appID", this@RetrieveAdsUnit.behaviorContext.appId), Pair("placementID", placementId)),
            responseClass = ResAdsUnit::class.java,
            responseListener = object : BehaviorExecutor.IResponse<ResAdsUnit> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResAdsUnit) {
                    response(BehaviorResult.postSuccess(success.result))
                }
            }
        ).execute()
    }
}
