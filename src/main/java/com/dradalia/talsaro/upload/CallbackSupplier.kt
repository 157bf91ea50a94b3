/*
 * Packs several unrelated deferred actions into one Function0. The kind given at construction
 * picks the action, and each branch casts target to the type it expects. Kinds 0, 2, 3 and 4 build
 * log message strings. Kind 1 sorts a task's uploaded videos by sequence and then moves that task
 * on to its next step. Any other kind fetches the UploadFailedListViewModel for a dialog. If the
 * kind and the target do not match, the cast throws ClassCastException.
 */
package com.dradalia.talsaro.upload

import androidx.lifecycle.ViewModelProvider
import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import java.util.Comparator
import app.error.KageError
import logging.LazyLogFacade

class CallbackSupplier(
    private val target: Any,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> "onFailure >> kageError:" + (target as KageError?)
            1 -> {
                val self = target as FileUploadTask2
                LazyLogFacade.d(ProgressUploadTask.logTag()) {
                    "FileUploadTaskonUpload >> type:VIDEO"
                }
                try {
                    val keyExtractor = SequenceKeyExtractor(0)
                    // Later steps see the videos in ascending sequence, with a null sequence
                    // counted as 0 (kind 0 of SequenceKeyExtractor). For example, sequences 3,
                    // null, 1 become null, 1, 3.
                    self.uploadedVideos.sortWith(Comparator.comparingInt<VideoInfo> { keyExtractor(it) })
                    self.uploadNextStep()
                } catch (e: Exception) {
                    // Any exception from sorting or from the next step reaches the caller wrapped
                    // in an unchecked RuntimeException.
                    throw RuntimeException(e)
                }
                // The branch yields Unit so that invoke still returns a value of type Any.
                Unit
            }
            2 -> {
                val fileInfo = target as FileInfo
                "sequence:" + fileInfo.sequence + ", path:" + fileInfo.originalFilePath
            }
            3 -> {
                val imageInfo = target as ImageInfo
                "sequence:" + imageInfo.sequence + ", path:" + imageInfo.originalFilePath
            }
            4 -> {
                val self = target as TalsaroApiRequest
                "apiRequest, postId:" + self.postId + ", apiId:" + self.apiId
            }
            else -> {
                val self = target as UploadFailedListDialog
                // The provider is scoped to the dialog's activity, so it returns the instance
                // already stored there if one exists. activityLauncher is reassigned on every
                // call.
                ViewModelProvider(
                    self.getActivity(),
                    UploadViewModelFactory(self)
                )[UploadFailedListViewModel::class.java].apply {
                    activityLauncher = self.activityLauncher
                }
            }
        }
    }
}
