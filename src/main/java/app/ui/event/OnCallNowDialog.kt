package app.ui.event

import android.app.Activity
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.datacall.call.child.CallListChildActivity
import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder

object OnCallNowDialog {
    /**
     * Touching outside is disabled, so only the close button dismisses this dialog; closing it also
     * dismisses the call list's connect dialog (activities of other types have none).
     */
    fun showOnCallNowDialog(activity: Activity) {
        ConfirmDialogBuilder()
            .with(activity)
            .content(StringResourceIds.connecting_on_call_now)
            .confirm(StringResourceIds.close) { _: String ->
                when (activity) {
                    is CallListChildActivity -> activity.callConnectDialog?.dismiss()
                    is CallListTeacherActivity -> activity.callConnectDialog?.dismiss()
                }
            }
            .cancelOnTouchOutside(false)
            .build().show()
    }
}
