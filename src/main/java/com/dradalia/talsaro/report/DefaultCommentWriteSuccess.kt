/*
 * After a comment is posted, clears the input box, reloads comments from page one and marks the
 * report changed.
 */
package com.dradalia.talsaro.report

import api.ApiResult

class DefaultCommentWriteSuccess(
    private val result: ApiResult<*>,
    private val activity: ReportNormalReadActivity
) {

    fun run() {
        result as ApiResult.Success

        activity.binding.layoutComment.edtComment.setText("")
        activity.setPage(1)
        activity.apiCommentList(true)
        activity.showDialogWorkTimeIfNecessary()
        activity.setChanged(true)
    }
}
