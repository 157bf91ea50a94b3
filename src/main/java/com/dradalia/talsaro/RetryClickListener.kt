/*
 * Retry button handler: dismisses the dialog, then asks the password screen to rerun request mode
 * 604.
 */
package com.dradalia.talsaro

import android.content.DialogInterface

internal class RetryClickListener(private val activity: UserPasswordActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()

        activity.http_API_Request(604)
    }
}
