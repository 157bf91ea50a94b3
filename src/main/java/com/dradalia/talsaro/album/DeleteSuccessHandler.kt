/*
 * After a successful album delete, finishes the activity with result 303 and an intent that
 * carries the scheduled item's id under "wr_id".
 */
package com.dradalia.talsaro.album

import api.ApiResult
import android.content.Intent
import logging.LogFacade

internal class DeleteSuccessHandler(
    private val result: ApiResult<*>,
    private val activity: AlbumNormalReadActivity
) {
    fun invoke() {
        // Codes other than 200 skip the log but still finish the screen.
        when ((result as ApiResult.Success).code) {
            200 -> LogFacade.i(activity.TAG, "delete success")
        }
        val intent = Intent()
        intent.putExtra("wr_id", activity.scheduled()?.id)
        activity.setResult(303, intent)
        activity.finish()
    }
}
