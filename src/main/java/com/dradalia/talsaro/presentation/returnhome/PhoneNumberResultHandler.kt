package com.dradalia.talsaro.presentation.returnhome

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Handles the phone-number picker result for the return-home write form. The
 * [resultKind] selects the updated field: 0 for the receiver phone number, any
 * other value for the emergency phone number.
 *
 * @property activity the [ReturnHomeWriteActivity] this handler acts upon.
 * @property resultKind identifies the target field / behavior.
 */
class PhoneNumberResultHandler(
    private val activity: ReturnHomeWriteActivity,
    private val resultKind: Int
) : ActivityResultCallback<ActivityResult> {

    /**
     * Both branches close the progress indicator first, so it is dismissed whatever the result,
     * including a cancelled pick.
     */
    override fun onActivityResult(activityResult: ActivityResult) {
        when (resultKind) {
            0 -> {
                activity.closeProgress()
                // resultKind 0 writes into the receiver phone field; any other value writes into
                // the emergency phone field.
                activity.handlePhoneResult(activity.binding.edtReceiverPhoneNumber, activityResult)
            }

            else -> {
                activity.closeProgress()
                activity.handlePhoneResult(activity.binding.edtEmergencyPhoneNumber, activityResult)
            }
        }
    }
}
