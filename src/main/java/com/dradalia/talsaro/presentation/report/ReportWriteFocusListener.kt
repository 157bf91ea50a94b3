/*
 * Shows the character counter while the watched view has focus and hides it when focus is lost,
 * but only when charLimit is positive; otherwise the counter's visibility is left untouched.
 */
package com.dradalia.talsaro.presentation.report

import android.view.View

class ReportWriteFocusListener(private val activity: ReportWriteActivity) :
    View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (activity.charLimit > 0) {
            activity.binding.lblCharCount.visibility = if (hasFocus) View.VISIBLE else View.GONE
        }
    }
}
