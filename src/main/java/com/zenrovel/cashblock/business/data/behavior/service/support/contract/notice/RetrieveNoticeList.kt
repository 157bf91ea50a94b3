/*
 * Fetches a page of notices with a GET to support/notices (version 1.0.0), using the BLOCK_BASIC
 * token type as RetrieveNotice does, and returns the page as List<NoticeData>. offset and limit
 * are always sent. The reply is parsed as ResNoticeList, and its result or the failure is passed
 * to the callback.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support.contract.notice

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.support.response.notice.ResNoticeList
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.support.entity.NoticeData

class RetrieveNoticeList(private val behaviorContext: BehaviorContext) {
    /**
     * With the defaults, the request carries offset 0 and limit 50; neither value is checked for
     * range, so a negative number is sent unchanged.
     */
    operator fun invoke(
        offset: Int = 0,
        limit: Int = 50,
        response: (behaviorResult: BehaviorResult<List<NoticeData>>) -> Unit
    ) {
        // The explicit <String, Any> type lets the Int values sit in one map, and both keys are
        // present on every call.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BASIC,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endpoint = "support/notices",
            version = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = hashMapOf<String, Any>(
                "offset" to offset,
                "limit" to limit
            ),
            responseClass = ResNoticeList::class.java,
            responseListener = object : BehaviorExecutor.IResponse<ResNoticeList> {
                override fun onSuccess(success: ResNoticeList) {
                    // The list is passed on with no check on its length against limit.
                    response.invoke(BehaviorResult.postSuccess(result = success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    // A failure produces no page, only the wrapped Failure.
                    response.invoke(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
