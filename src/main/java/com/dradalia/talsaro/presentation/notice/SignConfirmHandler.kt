package com.dradalia.talsaro.presentation.notice

import com.talsaro.data.model.common.ImageInfo
import com.dradalia.talsaro.util.FileUtil
import java.io.File

/**
 * Passed to SignatureDialog.setOnConfirm; uploads the saved signature image for the vote
 * only when the result is 0, and cancels the vote when the image file is missing.
 */
class SignConfirmHandler(
  private val callback: VoteSignatureCallback,
  private val fragment: NoticeReadFragment
) : (Int, Int) -> Unit {
  override fun invoke(view: Int, which: Int) {
    // Progress is closed for every result, including a non-zero one that does nothing else.
    fragment.closeProgress()
    if (which == 0) {
      val imageInfo = ImageInfo()
      imageInfo.file = File(FileUtil.PATH_TALSARO_SIGN + "sign.png")
      // Without the saved signature file the vote cannot be signed, so it is cancelled instead of
      // uploaded.
      if (imageInfo.file.exists()) {
        fragment.kageUseCase.uploadImage(imageInfo, VoteUploadCallback(callback, fragment))
      } else {
        callback.onCancelled()
      }
    }
  }
}
