/*
 * Connects a signature image upload to VoteSignatureCallback: a successful upload passes its
 * ImageInfo on as the vote's signature.
 */
package com.dradalia.talsaro.presentation.notice

import app.error.UploadCallback
import com.talsaro.data.kage.KageException
import com.talsaro.data.model.common.ImageInfo
import com.dradalia.talsaro.presentation.popup.ConfirmDialog

class VoteUploadCallback(
    private val voteCallback: VoteSignatureCallback,
    private val fragment: NoticeReadFragment
) : UploadCallback<ImageInfo, ImageInfo> {
    override fun success(result: ImageInfo) {
        voteCallback.onCompleted(result)
    }

    override fun onProgressUpdate(info: ImageInfo?, isCompleted: Boolean) {
        // Upload progress is ignored.
    }

    override fun fail(e: KageException) {
        // A failed upload shows its message, closes the progress indicator, and then cancels the
        // vote, which adds an error toast.
        ConfirmDialog.show(fragment.requireActivity(), e.message)
        fragment.closeProgress()
        voteCallback.onCancelled()
    }
}
