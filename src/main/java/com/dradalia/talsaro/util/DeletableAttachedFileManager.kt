/*
 * Attachment manager that checks a chosen file's extension and size like
 * CountLimitedAttachedFileManager, but has no count limit. A file that passes goes straight to
 * attachedProcess. It also deletes attachment files from disk, but only files whose original path
 * lies inside the upload folder. The list overload keeps the file when another entry shares its
 * original path.
 */
package com.dradalia.talsaro.util

import com.talsaro.data.model.common.FileInfo
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import logging.LazyLogFacade
import util.FileUtils
import util.StringHelper

class DeletableAttachedFileManager(mActivity: TemplateAppCompatActivity, attachedProcess: AttachedFileListener) : BaseAttachedFileManager(mActivity, attachedProcess) {

    override fun handleChosenFile(fileInfo: FileInfo) {
        val isAvailableFileFormat = isAttachedFixedFormat(FileUtils.getExtFromFileName(fileInfo.original_file_name!!))
        if (!isAvailableFileFormat) {
            // Passes type code 0 for the format dialog and 1 for the size dialog, both taken from
            // CountLimitedAttachedFileManager.
            ConfirmDialog.showNoCancelable(mActivity, R.string.attached_not_support_file_format_contents, AttachedFileRelay(this, CountLimitedAttachedFileManager.TYPE_FILE_ADD))
            return
        }
        // 30 MB limit
        if (fileInfo.file_size >= 31457280L) {
            ConfirmDialog.showNoCancelable(mActivity, R.string.attached_max_file_size_contents, AttachedFileRelay(this, CountLimitedAttachedFileManager.TYPE_ATTACHED_FILE))
            return
        }

        attachedProcess.onAttachedFile(fileInfo)
    }

    fun deleteAttachedFile(fileInfo: FileInfo) {
        val filePath = fileInfo.originalFilePath

        // only files inside the upload folder are deleted
        if (StringHelper.isNotNull(filePath) && filePath != null && filePath.contains(FileUtil.PATH_UPLOAD) &&
                fileInfo.file.exists()
        ) {
            fileInfo.file.delete()
            // Logs the deleted path with message id 1.
            LazyLogFacade.debug(logTag, ErrorLogMessage(filePath, 1))
        }
    }

    /**
     * An empty list deletes at once; deleteAttachedFile still applies its upload-folder check.
     */
    fun deleteAttachedFile(fileInfos: ArrayList<FileInfo>, fileInfo: FileInfo) {
        if (fileInfos.isNotEmpty()) {
            for (fi in fileInfos) { // keep the file while an entry still points to the same original file path
                // A null originalFilePath on the target never matches here and falls through to
                // deleteAttachedFile, which then skips it.
                if (fileInfo.originalFilePath != null && fileInfo.originalFilePath == fi.original_file_path) {
                    return
                }
            }
            deleteAttachedFile(fileInfo)
        } else {
            deleteAttachedFile(fileInfo)
        }
    }
}
