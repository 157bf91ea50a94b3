/*
 * After a successful delete, returns result code 303 to the caller with the shown notice's id
 * under "wr_id", then closes the screen.
 */
package com.dradalia.talsaro.report

import api.ApiResult
import android.content.Intent
import kotlinx.coroutines.CoroutineScope

class DeleteSuccessHandler(private val result: ApiResult<*>,
                           private val activity: ReportNormalReadActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val extra = Intent()
        extra.putExtra("wr_id", activity.etiquetteNoticeShown?.id)
        // The result must be set before finish() so that the caller receives it.
        activity.setResult(303, extra)
        activity.finish()
    }
}
