/*
 * Logs a user in with a PUT to "user/login/cashBlock" and delivers a BehaviorResult<UserLogin> to
 * the caller. It uses the BLOCK_BASIC token type, unlike the other user calls here, which use
 * BLOCK_BEARER. All five body fields are put into the map on every call. The parsed ResLogin's
 * result is forwarded on success.
 */
package com.zenrovel.cashblock.business.data.behavior.service.user.contract.login

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.user.response.login.ResLogin
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.user.entity.UserLogin

class PutLogin(private val behaviorContext: BehaviorContext) {

    /**
     * gender is a String here, while PutMe takes an Int. deviceAdid defaults to an empty string,
     * and that empty value is still sent under "deviceADID" because no key is skipped.
     */
    operator fun invoke(
        appUserId: String,
        deviceAdid: String = "",
        gender: String,
        birthDate: String,
        response: (BehaviorResult<UserLogin>) -> Unit
    ) {
        // The context's appId goes both to the executor and into the body as "appID", so the two
        // always match.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BASIC,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endpoint = "user/login/cashBlock",
            version = "1.0.0",
            method = BehaviorExecutor.Method.PUT,
            params = hashMapOf<String, Any>(
                "appID" to behaviorContext.appId,
                "appUserID" to appUserId,
                "deviceADID" to deviceAdid,
                "gender" to gender,
                "birthDate" to birthDate
            ),
            responseClass = ResLogin::class.java,
            responseListener = object : BehaviorExecutor.IResponse<ResLogin> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    // Login failures are passed back without any local handling.
                    response(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResLogin) {
                    // The result from ResLogin is forwarded as the UserLogin value with no change.
                    response(BehaviorResult.postSuccess(success.result))
                }
            }
        ).execute()
    }
}
