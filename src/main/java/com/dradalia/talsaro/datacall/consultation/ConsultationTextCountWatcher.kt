/*
 * Shows the edit text's length against a fixed limit of 100, as "n / 100", on every change. Only
 * onTextChanged does any work.
 */
package com.dradalia.talsaro.datacall.consultation

import android.text.Editable
import android.text.TextWatcher

class ConsultationTextCountWatcher(private val activity: ConsultationSettingActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence counts as length 0.
        activity.binding.tvTextCount.text = java.lang.String.format(java.util.Locale.getDefault(), "%d / %d", s?.length ?: 0, 100)
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
