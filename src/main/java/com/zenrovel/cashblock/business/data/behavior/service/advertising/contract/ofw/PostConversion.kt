/*
 * Reports an offerwall conversion by POSTing the ad id, a click id, the service id and the device
 * advertising id, plus an optional device id and network. A new BehaviorExecutor sends the body,
 * and the caller's callback gets a BehaviorResult with no data. Unlike PostClick, this body never
 * carries the verifier's metaData.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class PostConversion(private val behaviorContext: BehaviorContext) {

    /**
     * clickId has no default, so a conversion cannot be sent without one, while deviceId and
     * deviceNetwork may be left out.
     */
    operator fun invoke(
        blockServiceId: String,
        deviceAdid: String,
        advertiseId: String,
        clickId: String,
        deviceId: String? = null,
        deviceNetwork: String? = null,
        response: (result: BehaviorResult<Unit>) -> Unit,
    ) {
        val body = hashMapOf(
            "deviceADID" to deviceAdid,
            "advertiseID" to advertiseId,
            "clickID" to clickId,
            "blockServiceID" to blockServiceId,
        ).also {
            // Null optional values are skipped rather than stored. With deviceId "d" and
            // deviceNetwork null, the body holds five keys: the four required ones plus deviceID.
            deviceId?.let { value -> it["deviceID"] = value }
            deviceNetwork?.let { value -> it["deviceNetwork"] = value }
        }
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endpoint = "advertising/offerwall/conversion",
            version = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            params = body,
            responseClass = ResVoid::class.java,
            responseListener = object : BehaviorExecutor.IResponse<ResVoid> {
                // The executor's Failure is wrapped as it is, with no retry or mapping here.
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResVoid) {
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }
            },
        ).execute()
    }

}
