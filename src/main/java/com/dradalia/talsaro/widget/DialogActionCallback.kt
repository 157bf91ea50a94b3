package com.dradalia.talsaro.widget

import androidx.appcompat.app.AppCompatDialog
import com.dradalia.talsaro.presentation.popup.ToastPopup

/**
 * Kind 0 expects an Int and a DateTimePickerDialog owner; any other kind expects a String and a
 * ScheduleSettingDialog owner, or the casts throw.
 */
class DialogActionCallback(
    private val owner: AppCompatDialog,
    private val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                val intValue = value as Int
                ToastPopup.show((owner as DateTimePickerDialog).parentContext, intValue)
            }
            else -> {
                // The cast only checks the value's type; the string itself is not used. Confirming
                // the send prompt applies the selection, as the click listener does without it.
                value as String
                (owner as ScheduleSettingDialog).confirmSelection()
            }
        }
    }
}
