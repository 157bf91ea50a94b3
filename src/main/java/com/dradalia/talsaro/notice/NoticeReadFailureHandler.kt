/*
 * Handles a failed notice load. The 403-from-alarm case shows an error dialog whose action
 * finishes the screen, and other codes go to the activity's handleErrorCode. Anything left
 * unhandled is rethrown as ApiException2.
 */
package com.dradalia.talsaro.notice

import api.ApiException2
import api.ApiResult
import kotlinx.coroutines.CoroutineScope
import dialog.ErrorDialogHelper

class NoticeReadFailureHandler (
    private val apiResult: ApiResult<*>,
    private val activity: NoticeNormalReadActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val apiResult = this.apiResult as ApiResult.Failure

        // Opened from the alarm center without access: show the 403 dialog, then close
        val handled =
            if (activity.intent.getLongExtra(
                    "_itemIdOnLorsaLio",
                    0L
                ) > 0L &&
                apiResult.code == 403
            ) {
                ErrorDialogHelper.showDialogError403(activity,FinishWithResultAction(activity))
                true
            } else {
                activity.handleErrorCode(apiResult.code)
            }
        if(handled==false){
            throw ApiException2(apiResult)
        }else{
            return Unit
        }
    }
}
