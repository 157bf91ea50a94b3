package app.ui.event

import android.app.Activity
import app.enrollment.check.ActionInvoker
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder

/**
 * Touching outside is disabled, so only the close button dismisses this dialog, running action 1.
 */
fun showOnCallNowDialog(activity: Activity) {
    ConfirmDialogBuilder()
        .with(activity)
        .content(StringResourceIds.connecting_on_call_now)
        .confirm(StringResourceIds.close, ActionInvoker(activity, 1))
        .cancelOnTouchOutside(false)
        .build().show()
}
