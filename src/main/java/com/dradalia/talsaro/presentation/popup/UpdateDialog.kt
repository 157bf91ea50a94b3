/*
 * Shows an update prompt dialog, tracking one instance in the companion's current field. Each show
 * dismisses the previous one, builds a new UpdateDialog, sets it up as forced or optional, shows
 * it and records a view event. Dismiss records a cancel event whenever a dialog was current.
 * Button clicks and cancellation go to RecommendUpdateClickListener and DialogCancelListener,
 * which receive this instance.
 */
package com.dradalia.talsaro.presentation.popup

import analytics.GoogleAnalyticsTracker
import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.dradalia.talsaro.AppStyles
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.StringResourceIds
import app.databinding.DialogForceUpdateBinding

class UpdateDialog(val context: Context) {

    companion object {
        private var current: UpdateDialog? = null

        fun dismiss() {
            if (current != null) {
                current?.dialog?.dismiss()
                GoogleAnalyticsTracker.trackEvent("popup", "cancel", "recommendUpdate")
            }
            current = null
        }

        fun show(context: Context, forceUpdate: Boolean, message: String?, listener: View.OnClickListener) {
            // Adapts a click listener by calling it with a null view.
            show(context, forceUpdate, message) { listener.onClick(null) }
        }

        fun show(context: Context, forceUpdate: Boolean, message: String?, listener: (() -> Unit)?) {
            dismiss()
            val dlg = UpdateDialog(context)

            // A forced update cannot be cancelled, hides the close label and always uses the fixed
            // message, ignoring message. Otherwise a null message keeps the layout's text.
            if (forceUpdate) {
                dlg.dialog.setCancelable(false)
                dlg.binding.lblClose.visibility = View.GONE
                dlg.binding.lblBody.setText(StringResourceIds.force_update_dlg_msg)
            } else {
                dlg.dialog.setCancelable(true)
                dlg.binding.lblClose.visibility = View.VISIBLE
                if (message != null) dlg.binding.lblBody.text = message
            }

            // The argument passed to cancelListener is ignored, and a null listener makes it do
            // nothing.
            dlg.cancelListener = { listener?.invoke() }
            dlg.dialog.show()
            current = dlg
            GoogleAnalyticsTracker.trackEvent("popup", "view", "recommendUpdate")
        }
    }

    // region fields

    internal val dialog: AlertDialog
    internal val binding: DialogForceUpdateBinding

    // endregion

    internal var cancelListener: ((Any?) -> Unit)? = null

    init {
        binding = DialogForceUpdateBinding.inflate(LayoutInflater.from(context))

        dialog = DialogBuilder(context, AppStyles.customDialog)
            .setView(binding.root)
            .create()

        // The label reads the current_version string, a space, then MyApp.mVersionName.
        binding.lblVersion.text = context.getString(StringResourceIds.current_version) + " " + MyApp.mVersionName

        binding.lblUpdate.setOnClickListener(RecommendUpdateClickListener(this, 0))
        binding.lblClose.setOnClickListener(RecommendUpdateClickListener(this, 1))
        dialog.setOnCancelListener(DialogCancelListener(this, 0))
    }
}
