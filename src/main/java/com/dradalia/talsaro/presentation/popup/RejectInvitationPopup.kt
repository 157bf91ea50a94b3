/*
 * Shows a reject-invitation dialog built from an inflated layout. The type and center name adjust
 * its texts, the cancel button is always present, and a confirm button appears only when listener
 * is given. The dialog is not returned, so callers cannot dismiss it themselves.
 */
package com.dradalia.talsaro.presentation.popup

import android.app.Activity
import android.content.DialogInterface
import android.widget.TextView
import app.report.stat.DialogClickListener
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import util.StringHelper

object RejectInvitationPopup {

    fun show(
        type: Int,
        centerName: String,
        activity: Activity,
        listener: DialogInterface.OnClickListener?,
        extraListener: DialogInterface.OnClickListener?
    ) {
        val layout = activity.layoutInflater.inflate(LayoutResourceIds.dialog_reject_invitation, null)

        // Type 3 replaces the layout's title text with the instructor message; other types keep
        // the layout's own title.
        if (type == 3) {
            val lblTitle = layout.findViewById<TextView>(ViewIds.lblTitle)
            lblTitle.setText(StringResourceIds.no_invitation_popup_msg_instructor)
        }

        val lblDesc1 = layout.findViewById<TextView>(ViewIds.lblDesc1)
        // Without a center name, lblDesc1 keeps the text set in the layout.
        if (StringHelper.isNotNull(centerName)) {
            lblDesc1.text = activity.getString(StringResourceIds.no_invitation_popup_content, centerName)
        }

        val builder = DialogBuilder(activity)
        builder.setView(layout)
        builder.setTitle(StringResourceIds.no_invitation_popup_title)
        builder.setNegativeButton(StringResourceIds.cancel, DialogClickListener(7))
        if (listener != null) {
            builder.setPositiveButton(StringResourceIds.confirm_yes, listener)
        }
        val dialog = builder.create()
        // Touching outside the dialog does not close it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }
}
