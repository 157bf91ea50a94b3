/*
 * Dispatches a dialog cancel to the owner chosen by index: 0 UpdateDialog, 1 CompletionCallback, 2
 * NurserySelectKidsDialog, 3 CountryCodeDialog2, 4 ResultHolder, and any other value
 * WifiAlertDialog. Each branch reports the cancel to that owner's listener, passing false where a
 * flag is taken.
 */
package com.dradalia.talsaro.presentation.popup

import android.content.DialogInterface
import analytics.GoogleAnalyticsTracker
import com.talsaro.data.repository.CurrentUserHolder

class DialogCancelListener (
    private val owner: Any?,
    private val index: Int
): DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        // owner must be the type its index names, because the hard casts throw ClassCastException
        // otherwise; only index 1 tolerates a null owner.
        when (index) {
            0 -> {
                GoogleAnalyticsTracker.trackEvent("popup", "cancel", "recommendUpdate")
                (owner as UpdateDialog).cancelListener?.invoke(false)
            }
            1 -> {
                (owner as CompletionCallback?)?.onCancelled(false)
            }

            2 -> {
                val dialog = owner as NurserySelectKidsDialog
                dialog.listener?.onCancelled(false)
            }

            3 -> {
                (owner as CountryCodeDialog2).listener?.onCancelled()
            }

            4 -> {
                val dialog = owner as ResultHolder
                dialog.listener?.onCancelled(false)
            }

            else -> {
                val dialog = owner as WifiAlertDialog
                // The label joins checkWifi, gaType and the CurrentUserHolder.whoAmI() value with
                // | separators; unlike the other branches, this one also dismisses the dialog
                // itself.
                dialog.sendLog("cancel", "checkWifi|"+ dialog.gaType+"|mb_1:"+ CurrentUserHolder.whoAmI())
                dialog.onResult?.invoke("cancel")
                dialog.dismiss()
            }
        }
    }
}
