/*
 * Posts a birth date to the "user/age" endpoint and reports the result through a callback. A fresh
 * BehaviorExecutor is built from the BehaviorContext on each call, with a bearer token type, and
 * executed at once. Its listener maps both outcomes into BehaviorResult<Unit>.
 */
package com.zenrovel.cashblock.business.data.behavior.service.user.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

class PostVerifyAge(private val behaviorContext: BehaviorContext) {

    /**
     * birthDate is sent exactly as given under "birthDate"; no format check happens here, so any
     * validation is left to the server. The result is delivered only through response, never as a
     * return value.
     */
    operator fun invoke(birthDate: String, response: (BehaviorResult<Unit>) -> Unit) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endpoint = "user/age",
            version = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            params = hashMapOf<String, Any>(
                "birthDate" to birthDate
            ),
            responseClass = ResVoid::class.java,
            responseListener = object : BehaviorExecutor.IResponse<ResVoid> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    // Failures go to the caller wrapped by postFailure with no retry.
                    response(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResVoid) {
                    // The ResVoid result is forwarded untouched as the success value.
                    response(BehaviorResult.postSuccess(success.result))
                }
            }
        ).execute()
    }
}
