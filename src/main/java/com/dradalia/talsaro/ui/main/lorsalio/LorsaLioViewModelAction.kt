/*
 * Runs one of two actions, chosen by kind. Kind 4 asks the LorsaLioNewViewModel target to show a
 * store-error toast and ignores the value. Any other kind treats the target as a
 * LorsaLioNewActivity and shows a NormalMessage's resMsg as a toast. Every branch returns Unit.
 */
package com.dradalia.talsaro.ui.main.lorsalio

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.ActivityStableBase
import com.dradalia.talsaro.presentation.core.NormalMessage
import com.dradalia.talsaro.presentation.popup.ToastPopup

class LorsaLioViewModelAction(val target: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // (Kinds 0 to 3 routed the list and delete results, which the view model now
            // handles in its own lambdas.)
            4 -> {
                (target as LorsaLioNewViewModel).showToast(StringResourceIds.playstore_not_installed_or_error, 2)
                Unit
            }

            else -> {
                (value as ActivityStableBase).apply {
                    if (this is NormalMessage) {
                        ToastPopup.show(target as LorsaLioNewActivity, resMsg)
                    }
                }
                Unit
            }
        }
    }
}
