/*
 * Popup callback for one failed upload. On completion it reports a retry event when the activity
 * is a TemplateAppCompatActivity, asks the view model to retry the item, and closes the view
 * model's dialog if it is still showing. On cancel it only reports a cancel event.
 */
package com.dradalia.talsaro.upload

import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity
import com.dradalia.talsaro.presentation.popup.CompletionCallback

class UploadFailedRetryCallback (private val viewModel: UploadFailedListViewModel, private val uploadInfo: UploadInfo): CompletionCallback {
    override fun onCompleted(message:String?) {
        //재시도
        if (viewModel.activity is TemplateAppCompatActivity) {
            (viewModel.activity as TemplateAppCompatActivity).reportGaEvent("popup", "retry", "inactiveCenter", 0L)
        }
        viewModel.retry(uploadInfo)
        if (viewModel.dialog?.isShowing == true) {
            viewModel.dialog?.dismiss()
        }

    }

    override fun onCancelled(cancelCheckValue: Boolean) {
        //취소
        if (viewModel.activity is TemplateAppCompatActivity) {
            (viewModel.activity as TemplateAppCompatActivity).reportGaEvent("popup","cancel", "inactiveCenter", 0L)
        }
    }
}
