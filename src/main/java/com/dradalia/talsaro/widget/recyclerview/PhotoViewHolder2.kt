/*
 * Row for a photo attached to a comment. The constructor registers touch control and click
 * handling, and shows the delete button only in deletable mode. Each bind shows an error
 * thumbnail, an uploading spinner or the uploaded image, all through the adapter's shared Glide
 * manager.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.data.model.common.ImageInfo
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.widget.comment.TouchScrollControl
import app.databinding.CommentAttachedPhotoBinding
import util.StringHelper

class PhotoViewHolder2(
    val adapter: AttachedPhotosAdapter,
    val itemBinding: CommentAttachedPhotoBinding,
    touchScrollControl: TouchScrollControl? = null,
    val deletable: Boolean,
    val onClickPhoto: (position: Int) -> Unit,
    val onClickDelete: (position: Int) -> Unit
) : RecyclerView.ViewHolder(itemBinding.root) {

    init {
        touchScrollControl?.setTouchControlView(itemBinding.layoutContainer)

        itemBinding.root.setOnClickListener {
            // layoutPosition is read at tap time, so the callbacks get the row's current position
            // rather than one captured when the holder was created.
            onClickPhoto(layoutPosition)
        }
        if (deletable) {
            itemBinding.ivDelete.run {
                visibility = View.VISIBLE
                setOnClickListener {
                    onClickDelete(layoutPosition)
                }
            }
        }
    }

    fun onBindViewHolder(item: ImageInfo) {
        // No access key yet: the image is still uploading or its upload failed
        val isErrorUpload = StringHelper.isNull(item.access_key)
        with(itemBinding) {
            if (isErrorUpload) {
                if (item.isUploadFail == true) {
                    // The listener hides the spinner once the error drawable is shown.
                    adapter.glide.load(DrawableResourceIds.vic_thumbnail_error).listener(PhotoGlideListener(this@PhotoViewHolder2)).into(ivThumb)
                }
                else {
                    progressLoading.visibility = View.VISIBLE
                    // Clearing cancels any earlier request for this reused view, so a late result
                    // cannot replace the empty image.
                    adapter.glide.clear(this.ivThumb)
                    this.ivThumb.setImageDrawable(null)
                }
            }
            else {
                var url_final: String? = null
                if (deletable) {
                    // Deletable rows prefer original_file_path and fall back to imageUrl; other
                    // rows use imageUrl only.
                    url_final = item.original_file_path
                    if (url_final == null) {
                        url_final = item.imageUrl
                    }
                } else {
                    url_final = item.imageUrl
                }
                progressLoading.visibility = View.GONE
                adapter.glide.load(url_final)
                    .placeholder(DrawableResourceIds.vic_thumbnail_image)
                    .into(this.ivThumb)
            }

            // Runs the parent's pending data bindings now rather than on the next frame.
            adapter.parent.binding.executePendingBindings()
        }
    }
}
