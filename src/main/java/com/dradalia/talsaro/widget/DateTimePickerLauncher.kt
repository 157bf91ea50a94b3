/*
 * Creating an instance builds a DateTimePickerDialog from the given arguments and shows it at
 * once. The instance keeps no reference to the dialog.
 */
package com.dradalia.talsaro.widget

import android.app.Dialog
import android.content.Context
import java.util.Calendar

class DateTimePickerLauncher(
    context: Context,
    dayCount: Int,
    scheduleSendEnabled: Boolean = false,
    scheduleSendAvailable: (Calendar, ((Int) -> Unit)?) -> Boolean,
    onConfirmDateListener: OnConfirmListener
) {
    init {
        val dateTimePickerDialog: Dialog = DateTimePickerDialog(context, dayCount, scheduleSendEnabled, scheduleSendAvailable, onConfirmDateListener)
        dateTimePickerDialog.setCancelable(true)
        // The back button cancels the dialog, but a touch outside it does not.
        dateTimePickerDialog.setCanceledOnTouchOutside(false)
        dateTimePickerDialog.show()
    }
}
