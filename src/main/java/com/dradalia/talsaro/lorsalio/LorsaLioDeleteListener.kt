package com.dradalia.talsaro.lorsalio

import android.view.View
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder

class LorsaLioDeleteListener constructor(
    val holder: LorsaLioViewHolder,
    val fragment: LorsaLioFragment
) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        // Deletion only happens after the user confirms; the listener itself changes nothing.
        ConfirmDialogBuilder()
            .with(fragment.mainActivity)
            .title(StringResourceIds.delete)
            .content(StringResourceIds.alarm_center_delete_message)
            .cancel(StringResourceIds.cancel)
            .confirm(StringResourceIds.confirm)
            .onConfirmed(LorsaLioDeleteConfirmListener(holder, fragment))
            .build()
            .show()
        // Returning true consumes the long press, so the framework does not treat it as
        // unhandled after the dialog is shown.
        return true
    }
}
