/*
 * Loads one notice by id with a GET to support/notice (version 1.0.0) and returns it to the
 * callback as NoticeData. Unlike the contact calls, it uses the BLOCK_BASIC token type rather than
 * BLOCK_BEARER. The reply is parsed as ResNotice, and either its result or the executor's failure
 * is forwarded.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support.contract.notice

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.support.response.notice.ResNotice
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.support.entity.NoticeData

class RetrieveNotice(private val behaviorContext: BehaviorContext) {
    operator fun invoke(
        noticeId: String,
        response: (behaviorResult: BehaviorResult<NoticeData>) -> Unit
    ) {
        // noticeId is sent as is under the key noticeID, and nothing is checked before the request
        // is made.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BASIC,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endpoint = "support/notice",
            version = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = hashMapOf("noticeID" to noticeId),
            responseClass = ResNotice::class.java,
            responseListener = object : BehaviorExecutor.IResponse<ResNotice> {
                override fun onSuccess(success: ResNotice) {
                    // For the callback's type to match, success.result has to be a NoticeData.
                    response.invoke(BehaviorResult.postSuccess(result = success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    // The Failure is wrapped unchanged, the same as in the other support calls.
                    response.invoke(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
