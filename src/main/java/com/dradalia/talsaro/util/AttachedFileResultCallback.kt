/*
 * Handles the result of a file-pick activity for a BaseAttachedFileManager: unless the activity is
 * finishing, it reports the end of picking, then hands a RESULT_OK intent that carries a Uri to
 * the manager's FileChooserHandler, if the manager still accepts attachments.
 */
package com.dradalia.talsaro.util

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.dradalia.talsaro.R
import logging.LazyLogFacade

class AttachedFileResultCallback(private val manager: BaseAttachedFileManager) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (!manager.mActivity.isFinishing) {
            // Runs for every result, cancelled ones included, before resultCode is checked.
            manager.attachedProcess.processAfterPickAttachedFile()
            if (result.resultCode == Activity.RESULT_OK) {
                if (result.data?.data != null && manager.isAttachable()) {
                    LazyLogFacade.debug(manager.logTag, AttachmentLogMessage(result.data?.data!!, 0))

                    val fileChooserHandler: FileChooserHandler? = manager.fileChooserController

                    if (fileChooserHandler != null) {
                        manager.mActivity.showProgress(R.string.progress_loading_file, false)
                        fileChooserHandler.submit(500, result.data!!)
                    }

                }
            }
        }
    }
}
