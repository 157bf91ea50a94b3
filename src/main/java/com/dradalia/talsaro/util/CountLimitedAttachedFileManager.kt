/*
 * Attachment manager that checks a chosen file's extension, then its size, then the attachment
 * count. A file reaches attachedProcess only when all three checks pass. A format or size failure
 * shows a non-cancelable ConfirmDialog whose AttachedFileCallback carries a type code; a count
 * failure shows a toast.
 */
package com.dradalia.talsaro.util

import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.common.FileInfo
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import util.FileUtils

class CountLimitedAttachedFileManager(mActivity: TemplateAppCompatActivity, attachedProcess: AttachedFileListener) : BaseAttachedFileManager(mActivity, attachedProcess) {

    override fun handleChosenFile(fileInfo: FileInfo) {
        // original_file_name must be set, or the !! throws.
        val isAvailableFileFormat = isAttachedFixedFormat(FileUtils.getExtFromFileName(fileInfo.original_file_name!!))
        if (!isAvailableFileFormat) {
            ConfirmDialog.showNoCancelable(mActivity,
                R.string.attached_not_support_file_format_contents,
                AttachedFileCallback(this, TYPE_FILE_ADD)
            )
            return
        }
        // 30 MB limit
        if (fileInfo.file_size >= 31457280L) {
            ConfirmDialog.showNoCancelable(mActivity,
                R.string.attached_max_file_size_contents,
                AttachedFileCallback(this, TYPE_ATTACHED_FILE)
            )
            return
        }
        if (isAttachable()) {
            attachedProcess.onAttachedFile(fileInfo)
        }
    }

    /**
     * Shows the max-count toast as a side effect, so every caller that finds five or more
     * attachments triggers it, AttachedFileResultCallback included.
     */
    override fun isAttachable(): Boolean {
        var result = false
        // at most 5 attachments
        if (attachedFileCount < 5) {
            result = true
        } else {
            val error_string = ViewUtils.getString(R.string.attached_max_count_contents, 5)
            mActivity.showAlertToast(error_string)
        }
        return result
    }

    companion object {
        /**
         * Type codes handed to AttachedFileCallback: 0 for the unsupported-format dialog, 1 for
         * the oversize dialog.
         */
        const val TYPE_FILE_ADD = 0
        const val TYPE_ATTACHED_FILE = 1
    }
}
