/*
 * Turns result codes from launched screens into view model calls. Codes 301 and 304 reload the
 * list, 302 passes the "modify" extra and 303 passes the "wr_id" extra. Any other code is ignored.
 */
package com.dradalia.talsaro.meal

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class MealListActivityResultListener(private val activity: MealListActivity) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            301, 304 -> activity.viewModel.reloadList()
            302 -> activity.viewModel.dataModified(result.data?.getStringExtra("modify"))
            // A null result intent yields null here, and a missing extra yields -1.
            303 -> activity.viewModel.dataRemoved(result.data?.getLongExtra("wr_id", -1L))
        }
    }
}
