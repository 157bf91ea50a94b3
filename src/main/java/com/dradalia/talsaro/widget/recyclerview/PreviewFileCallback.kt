/*
 * One function type serves both FileListAdapter callbacks of a FilePreviewViewHolder, and
 * callbackIndex picks the role; the value is cast to the type that role expects.
 */
package com.dradalia.talsaro.widget.recyclerview

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.talsaro.data.model.common.FileInfo

class PreviewFileCallback(private val owner: FilePreviewViewHolder, private val callbackIndex: Int) :
  Function1<Any, Unit> {

  // 0: a file was clicked, otherwise: the attached file count changed
  override fun invoke(value: Any) {
    when (callbackIndex) {
      0 -> owner.onClickFileItem(value as FileInfo)
      else -> (value as Int).let {
        owner.binding.run {
          root.isVisible = it > 0
          rvPreviewFiles.isVisible = it > 0
          tvFileTitle.isGone = it <= 0
        }
      }
    }
  }
}
