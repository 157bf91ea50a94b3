/*
 * Handles the screen's popup callbacks, choosing the action by the kind fixed at construction. The
 * argument p1 is read only in the fallback case.
 */
package com.dradalia.talsaro.datacall.consultation

import com.dradalia.talsaro.presentation.core.ActivityStableBase
import com.dradalia.talsaro.presentation.popup.ToastPopup

// Kinds 0 and 1 report the "later" popup buttons (0 also closes the screen); other kinds show the given popup
class ConsultationPopupHandler(
    private val activity: ConsultationSettingActivity,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val companionObject = ConsultationSettingActivity.Companion
                activity.reportGaEventCustom("popup", "click", "kinolinkSettings|later|later", 0L)
                activity.finish()
            }
            // Kind 1 only reports the event; the screen stays open.
            1 -> {
                val companionObject = ConsultationSettingActivity.Companion
                activity.reportGaEventCustom("popup", "click", "kinolinkSettings|later|now", 0L)
            }
            else -> {
                val companionObject = ConsultationSettingActivity.Companion
                // Here p1 must be an ActivityStableBase. Any other value, including null, fails
                // the cast and throws.
                ToastPopup.Companion.show(activity, p1 as ActivityStableBase)
            }
        }
    }
}
