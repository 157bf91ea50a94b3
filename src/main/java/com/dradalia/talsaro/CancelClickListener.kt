/*
 * Dialog button handler that ends the password screen with result code 402 on click.
 */
package com.dradalia.talsaro

import android.content.DialogInterface

internal class CancelClickListener(private val activity: UserPasswordActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, i: Int) {
        activity.setResult(402)
        activity.finish()
    }
}
