/*
 * Routes a launched activity's result to the screen's view model: RESULT_OK calls applyResult,
 * code 2 is handled below, and any other code is ignored.
 */
package com.dradalia.talsaro.autoattd.connection

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class KidConnectionActivityResultHandler(private val activity: KidConnectionManagementActivity) : ActivityResultCallback<ActivityResult> {

  override fun onActivityResult(activityResult: ActivityResult) {
    when (activityResult.resultCode) {
      RESULT_OK -> {
        activity.viewModel.applyResult()
      }

      // result code 2 asks for a reload of the list
      2 -> {
        activity.viewModel.refresh()
      }
    }
  }
}
