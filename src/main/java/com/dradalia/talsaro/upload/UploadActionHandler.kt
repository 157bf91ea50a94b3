/*
 * Runs one action picked by caseId: it calls the view model with an UploadInfo, clears everything,
 * shows a popup, deletes image files, or refreshes the adapter list. Each case casts the incoming
 * value to the type it expects, so a handler must only be invoked with a matching value or the
 * cast throws.
 */
package com.dradalia.talsaro.upload

import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.show
import com.dradalia.talsaro.util.FileUtil
import logging.LazyLogFacade

/**
 * Callback used by the upload failed list dialog; [caseId] selects which action runs on the value passed in.
 */
class UploadActionHandler(
    val owner: UploadFailedListDialog,
    val caseId: Int,
) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        when (caseId) {
            2 -> {
                owner.viewModel.deleteAll()
            }

            6 -> {
                val data = param as UploadInfo
                owner.viewModel.delete(data)
            }

            5 -> {
                val data = param as UploadInfo
                owner.viewModel.stop(data)
            }

            4 -> {
                val data = param as UploadInfo
                owner.viewModel.checkErrorAndRetry(data)
            }

            3 -> {
                val data = param as UploadInfo
                owner.viewModel.edit(data)
            }

            1 -> {
                // Case 1 accepts null and then only logs.
                val data = param as ActionClickHandler?
                LazyLogFacade.verbose("UploadFailedListDialog") { "delete upload files" }
                if (data != null && data.uploadParams.hasImages()) {
                    LazyLogFacade.verbose("UploadFailedListDialog") { "upload params has images" }
                    val images =
                        data.uploadParams.images.filter {
                            // Only images whose absolute path contains the upload folder are
                            // deleted, so files stored elsewhere stay in place.
                            it.file?.absolutePath?.contains(FileUtil.PATH_UPLOAD) == true
                        }
                    val path = images.mapNotNull { it.file?.absolutePath }

                    path.forEach { item ->
                        item.let {
                            owner.deleteOriginalFiles(it)
                            // The temp and edit copies are found by swapping the upload folder
                            // segment in the same path, so each upload image can remove up to
                            // three files.
                            owner.deleteOriginalFiles(
                                it.replace(
                                    FileUtil.PATH_TALSARO_UPLOAD,
                                    FileUtil.PATH_TALSARO_TEMP,
                                ),
                            ) // 임시 파일
                            owner.deleteOriginalFiles(
                                it.replace(
                                    FileUtil.PATH_TALSARO_UPLOAD,
                                    FileUtil.PATH_TALSARO_EDIT,
                                ),
                            ) // 편집 파일
                        }
                    }
                }
            }

            0 -> {
                // Case 0 treats the value as an Int and passes it to ConfirmDialog.show together
                // with the owning activity.
                val data = param as Int
                ConfirmDialog.show(
                    owner.activity,
                    data,
                )
            }

            else -> {
                // Any caseId outside 0 to 6 treats the value as the new list; an empty list also
                // closes the dialog.
                @Suppress("UNCHECKED_CAST")
                val data = param as ArrayList<UploadInfo>
                owner.adapter.submitList(data)
                if (data.isEmpty()) {
                    owner.cancel()
                }
            }
        }
    }
}
