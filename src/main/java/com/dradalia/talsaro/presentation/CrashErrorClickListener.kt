/*
 * Click listener for the crash screen: mode 0 closes the app at once, while any other mode opens a
 * confirm dialog whose send button runs CrashErrorCallback in mode 0 to upload the log.
 */
package com.dradalia.talsaro.presentation

import android.view.View
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder

class CrashErrorClickListener(val context: CrashErrorActivity, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            // close button
            0 -> {
                // This mode skips the confirmation dialog entirely.
                context.closeApp()
            }
            // ask before sending the app log
            else -> ConfirmDialogBuilder().with(context)
                .title(R.string.crash_send_app_log_popup_title)
                .content(R.string.crash_send_app_log_popup_content)
                .confirm(R.string.send, CrashErrorCallback(context, 0))
                .cancel(R.string.cancel)
                .build().show()
        }
    }
}
