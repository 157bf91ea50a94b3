/*
 * After a successful comment post, clears the saved unsent comment and the input field. It then
 * sets commentCurrent to 1 before calling apiCommentList(true). Finally it rechecks the work-time
 * notice and sets resultDataLoaded.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.talsaro.data.network.retrofit.ApiSuccess

internal class ReadViewPagerBaseViewModelWriteCommentClosure1x1(
    private val model: ReadViewPagerBaseViewModel
) : suspend (ApiSuccess<*>) -> Unit {

    override suspend fun invoke(result: ApiSuccess<*>) {
        model.clearUnsentComment()
        model.fireEvent(UpdateCommentEditText(""))
        model.commentCurrent = 1
        model.apiCommentList(true)
        model.checkWorkTimeNotice()
        model.resultDataLoaded = true
    }
}
