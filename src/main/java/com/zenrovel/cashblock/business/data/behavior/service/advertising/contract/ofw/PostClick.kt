/*
 * Reports a click on an offerwall ad by POSTing a map of ids and optional device details to the
 * offerwall click endpoint. The body is built first and then handed to a new BehaviorExecutor. The
 * executor parses the reply as ResOfwClick, and its result reaches the caller as OfwClickData
 * through the callback.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw.ResOfwClick
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwClickData

internal class PostClick(private val behaviorContext: BehaviorContext) {

    /**
     * The four ids have no default and are always sent. The device fields default to null.
     */
    operator fun invoke(
        blockServiceId: String,
        deviceAdid: String,
        advertiseId: String,
        impressionId: String,
        deviceId: String? = null,
        deviceModel: String? = null,
        deviceNetwork: String? = null,
        deviceOS: String? = null,
        deviceCarrier: String? = null,
        response: (result: BehaviorResult<OfwClickData>) -> Unit,
    ) {
        val body = hashMapOf(
            "deviceADID" to deviceAdid,
            "advertiseID" to advertiseId,
            "impressionID" to impressionId,
            "blockServiceID" to blockServiceId,
        ).also {
            // An optional field is added only when it is non-null, so a missing value leaves its
            // key out instead of sending null. For example, with deviceId "a1" and deviceModel
            // null, the body gets deviceID but no deviceModel key.
            deviceId?.let { value -> it["deviceID"] = value }
            deviceModel?.let { value -> it["deviceModel"] = value }
            deviceNetwork?.let { value -> it["deviceNetwork"] = value }
            deviceOS?.let { value -> it["deviceOS"] = value }
            deviceCarrier?.let { value -> it["deviceCarrier"] = value }
            // The verifier's metaData is read when invoke runs and is added only when it is not
            // empty, so an empty value sends no metaData key.
            if (behaviorContext.behaviorVerifier.metaData.isNotEmpty()) {
                it["metaData"] = behaviorContext.behaviorVerifier.metaData
            }
        }
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endpoint = "advertising/offerwall/click",
            version = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            params = body,
            responseClass = ResOfwClick::class.java,
            responseListener = object : BehaviorExecutor.IResponse<ResOfwClick> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResOfwClick) {
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }
            },
        ).execute()
    }

}
