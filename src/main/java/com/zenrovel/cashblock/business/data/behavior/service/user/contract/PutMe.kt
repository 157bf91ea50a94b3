/*
 * Updates the current user's gender and birth date with a PUT to "user/me", sending only the
 * fields the caller supplies. The parameter map is built first from the non-null arguments. It is
 * then handed to a new BehaviorExecutor, whose failure and success callbacks feed the response
 * lambda.
 */
package com.zenrovel.cashblock.business.data.behavior.service.user.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

class PutMe(private val behaviorContext: BehaviorContext) {

    operator fun invoke(
        gender: Int? = null,
        birthDate: String? = null,
        response: (BehaviorResult<Unit>) -> Unit
    ) {
        // The map starts empty so that omitted fields are left out of the request rather than sent
        // as null; if both arguments are null, the PUT carries an empty parameter map.
        val queryList = HashMap<String, Any>()
        // Example: gender = 1 with birthDate = null yields {"gender": 1}, so only gender is sent
        // for update.
        gender?.let { queryList["gender"] = it }
        birthDate?.let { queryList["birthDate"] = it }
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endpoint = "user/me",
            version = "1.0.0",
            method = BehaviorExecutor.Method.PUT,
            params = queryList,
            responseClass = ResVoid::class.java,
            responseListener = object : BehaviorExecutor.IResponse<ResVoid> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    // Failure is wrapped and handed back unchanged.
                    response(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResVoid) {
                    // On success, ResVoid's result becomes the Unit payload.
                    response(BehaviorResult.postSuccess(success.result))
                }
            }
        ).execute()
    }
}
