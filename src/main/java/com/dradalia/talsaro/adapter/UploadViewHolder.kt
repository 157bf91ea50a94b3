/*
 * Fills one upload row from an UploadInfo: button callbacks, thumbnail, title, start time and
 * progress bar state.
 */
package com.dradalia.talsaro.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.UploadFailListBinding
import com.talsaro.common.glide.GlideHelper
import com.dradalia.talsaro.upload.UploadInfo

class UploadViewHolder(
  val adapter: UploadAdapter,
  val binding: UploadFailListBinding
) : RecyclerView.ViewHolder(binding.root) {

  /**
   * A null info changes nothing, so the row keeps whatever was bound to it before.
   */
  fun onBind(info: UploadInfo?) {
    info?.let {
      binding.apply {
        // Each listener captures the bound info, so a click passes that object rather than looking
        // up a position.
        ivEdit.setOnClickListener { _ -> adapter.onClickEdit(it) }
        ivRetry.setOnClickListener { _ -> adapter.onClickRetry(it) }
        ivStop.setOnClickListener { _ -> adapter.onClickStop(it) }
        ivDelete.setOnClickListener { _ -> adapter.onClickDelete(it) }
        GlideHelper.with(ivThumb).safeGlide { glide ->
          glide.load(it.source).into(ivThumb)
        }

        tvTitle.text = it.title
        tvStartTime.text = it.getStartTimeString()

        // isSuccess is compared with false and true explicitly. A null value hides edit, retry and
        // stop alike, false shows edit and retry, and true shows only stop.
        ivEdit.isVisible = it.isSuccess == false
        ivRetry.isVisible = it.isSuccess == false


        ivStop.isVisible = it.isSuccess == true
        progressbar.max = it.progressMax.toInt()
        progressbar.progress = it.uploadedBytes.toInt()
        progressbar.isIndeterminate = it.isProgressAnimation
      }
    }
  }
}
