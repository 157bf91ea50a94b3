/*
 * Sends the given device ADID string to the "user/deviceADID" endpoint as a POST and reports the
 * outcome through a caller-supplied callback. Each call builds a new BehaviorExecutor from the
 * shared BehaviorContext and starts it with execute(). The executor's failure or success callback
 * is then turned into a BehaviorResult<Unit>.
 */
package com.zenrovel.cashblock.business.data.behavior.service.user.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

class PostDeviceAdid(private val behaviorContext: BehaviorContext) {

    /**
     * The method returns as soon as execute() is called, so the outcome reaches the caller only
     * through response; the value travels in the body under the key "deviceADID".
     */
    operator fun invoke(deviceAdid: String, response: (BehaviorResult<Unit>) -> Unit) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endpoint = "user/deviceADID",
            version = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            params = hashMapOf<String, Any>(
                "deviceADID" to deviceAdid
            ),
            responseClass = ResVoid::class.java,
            responseListener = object : BehaviorExecutor.IResponse<ResVoid> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    // The executor's Failure is passed on unchanged, so callers keep whatever
                    // error details it carries.
                    response(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResVoid) {
                    // Only result is read from ResVoid, and it is forwarded as-is.
                    response(BehaviorResult.postSuccess(success.result))
                }
            }
        ).execute()
    }
}
