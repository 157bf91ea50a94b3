/*
 * Click handler that asks for confirmation before sending the app log. On confirm, it shows a
 * sending progress display and launches the send work in the fragment's API coroutine scope.
 */
package com.dradalia.talsaro.presentation.miscsub

import android.view.View
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import kotlinx.coroutines.launch

class SendAppLogClickListener(private val fragment: AppIssueCheckFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        ConfirmDialogBuilder().with(fragment.requireActivity())
            .title(StringResourceIds.send_app_log_popup_title)
            .content(StringResourceIds.send_app_log_popup_content)
            .confirm(StringResourceIds.send_app_log_popup_confirm) {
                // Progress is shown before the launch, so the coroutine starts with it already
                // visible.
                fragment.showProgress(StringResourceIds.progress_sending)
                fragment.apiCoroutineScope.launch(block = AppIssueCheckFragmentInitializeViewsClosure1x1x1(fragment))
            }
            .cancel(StringResourceIds.cancel)
            .build()
            .show()
    }
}
