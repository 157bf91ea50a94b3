/*
 * Warns about a missing Wi-Fi connection in a dialog that a caller creates through newInstance and
 * configures with setData and setGAType. initializeDialog copies the values stored by setData into
 * the binding, so they need to be set before it runs. The confirm button, the cancel button and
 * the cancel gesture each get a listener that is given this dialog and its own code. sendLog
 * reports to analytics only when a gaType was set.
 */
package com.dradalia.talsaro.presentation.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.dradalia.talsaro.AppStyles
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.BindingDialog
import util.StringHelper
import analytics.GoogleAnalyticsTracker
import app.databinding.NoWifiDialogBinding

class WifiAlertDialog private constructor(context: Context) : BindingDialog<NoWifiDialogBinding>(
    context,
    AppStyles.customDialog
) {
    companion object {
        fun newInstance(context: Context): WifiAlertDialog = WifiAlertDialog(context)
    }

    private var message: String? = null
    private var totalBytes: Double = 0.0
    private var confirmTextResId: Int = 0
    var gaType: String? = null
        private set

    /** Gets "success" when the user confirms and "cancel" when the dialog is cancelled. */
    @JvmField
    var onResult: ((String) -> Unit)? = null

    override fun getBindingInflater(): (LayoutInflater) -> NoWifiDialogBinding = NoWifiDialogBinding::inflate

    fun setData(message: String?, totalBytes: Double?, confirmTextResId: Int) {
        this.message = message
        // A null size becomes 0.0, which leaves the size label untouched.
        this.totalBytes = totalBytes ?: 0.0
        this.confirmTextResId = confirmTextResId
    }

    fun setGAType(gaType: String?) {
        this.gaType = gaType
    }

    override fun initializeDialog() {
        // With a message, lbl1 is hidden and lbl2 shows the message; otherwise both keep their
        // layout text.
        if (StringHelper.isNotNull(message)) {
            binding.lbl1.visibility = View.GONE
            binding.lbl2.text = message
        }

        if (totalBytes > 0) {
            binding.lblTotalSize.visibility = View.VISIBLE
            // Bytes are divided by 1024 twice to give megabytes with two decimals, e.g. 5242880.0
            // becomes "5.00"; format uses the default locale, so the separator may be a comma.
            binding.lblTotalSize.text = context.getString(
                StringResourceIds.file_size,
                "%.2f".format(totalBytes / 1024 / 1024)
            )
        }


        // Zero, the default, keeps the confirm label's layout text.
        if (confirmTextResId > 0) {
            binding.lblConfirm.setText(confirmTextResId)
        }
    }

    override fun initializeListener() {
        setOnCancelListener(DialogCancelListener(this, 5))
        binding.lblConfirm.setOnClickListener(WifiAlertClickListener(this, 0))
        binding.lblCancel.setOnClickListener(WifiAlertClickListener(this, 1))
    }

    fun sendLog(action: String, label: String) {
        // gaType only gates the event; it is not part of what is sent.
        if (StringHelper.isNotNull(gaType)) {
            GoogleAnalyticsTracker.trackEvent("popup", action, label)
        }
    }
}
