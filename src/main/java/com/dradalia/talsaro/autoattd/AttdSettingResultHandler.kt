/*
 * Passes an activity result to one of the settings view model's result handlers, chosen by the
 * index fixed at construction. Each handler receives only whether the result code was RESULT_OK.
 */
package com.dradalia.talsaro.autoattd

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

// index selects which view model result handler receives the activity result
class AttdSettingResultHandler(
    private val activity: AttdSettingActivity,
    private val index: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Indexes 0 to 4 pick fixed handlers; any other index, including a negative one, goes to
        // onResultSelectPartner. Any data Intent in the result is dropped, and a cancelled result
        // passes false.
        when (index) {
            0 -> activity.viewModel.onResultReaderAdd(result.resultCode == Activity.RESULT_OK)
            1 -> activity.viewModel.onResultUniqueKey(result.resultCode == Activity.RESULT_OK)
            2 -> activity.viewModel.onResultKidConnection(result.resultCode == Activity.RESULT_OK)
            3 ->  activity.viewModel.onResultTagAdd(result.resultCode == Activity.RESULT_OK)
            4 -> activity.viewModel.onResultTagAddAll(result.resultCode == Activity.RESULT_OK)
            else -> activity.viewModel.onResultSelectPartner(result.resultCode == Activity.RESULT_OK)
        }
    }

}
