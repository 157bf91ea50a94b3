/*
 * Serves as both an activity-result callback and a time-picker listener. The type needed for
 * target depends on which callback fires.
 */
package com.dradalia.talsaro.autoattd.absent

import android.app.Activity

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.dradalia.talsaro.picker.TimePicker
import com.dradalia.talsaro.picker.TimePickerListener

import java.util.Calendar

// target is the activity for result callbacks, or the time handler for picker callbacks
class NotifyAbsenceCallbacks(private val target: Any) : ActivityResultCallback<ActivityResult>, TimePickerListener{
    /**
     * Only RESULT_OK triggers applyResult; any other result code is ignored. A target that is not
     * NotifyAbsenceToParentsActivity fails the cast with ClassCastException.
     */
    override fun onActivityResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            (target as NotifyAbsenceToParentsActivity).viewModel.applyResult()
        }
    }

    /**
     * The picked Calendar is forwarded to target, which must be a function value here.
     */
    override fun onTimeSet(picker: TimePicker, cal: Calendar) {
        (target as (Calendar) -> Unit).invoke(cal)
    }
}
