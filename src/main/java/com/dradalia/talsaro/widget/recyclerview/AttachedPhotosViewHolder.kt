/*
 * Shows a comment's attached photos in a horizontal RecyclerView that is hidden when there is
 * nothing to show. The constructor wires the adapter, the scroll listener and the item spacing
 * once. Each bind toggles visibility and padding, then hands the PhotoListHolder to the adapter.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.databinding.ItemCommentAttachedPhotosBinding
import com.bumptech.glide.RequestManager
import com.talsaro.data.model.common.ImageInfo
import com.dradalia.talsaro.DimenIds
import com.dradalia.talsaro.presentation.widget.PhotoListHolder
import com.dradalia.talsaro.widget.PreviewItemDecoration
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import com.dradalia.talsaro.widget.comment.TouchScrollControl
import util.DisplayUtils

class AttachedPhotosViewHolder(
    val binding: ItemCommentAttachedPhotosBinding, commentItem: TouchScrollControl? = null,
    internal val isCommentMode: Boolean = false,
    glide: RequestManager,
    val orientation: Int = LinearLayout.VERTICAL,
    val imageInfos: ArrayList<ImageInfo>?,
    internal val onClickDetail: (position: Int, images: ArrayList<ImageInfo>) -> Unit,
    internal val onClickDelete: (position: Int, images: ArrayList<ImageInfo>, image: ImageInfo) -> Unit
) :
    CoroutineViewHolder(binding.root) {
    /**
     * Built with this holder as its parent, so the adapter reads isCommentMode, onClickDetail and
     * onClickDelete from here.
     */
    private val photoAdapter = AttachedPhotosAdapter(this, glide, orientation, commentItem)

    init {
        binding.root.post(BannerResizeTask(this, 1))
        binding.rvPreviewFiles.addOnScrollListener(CommentScrollListener(commentItem))
        binding.rvPreviewFiles.adapter = photoAdapter
        // The layout is always horizontal; the orientation parameter only goes to the adapter.
        binding.rvPreviewFiles.layoutManager =
            WrapLinearLayoutManager(binding.root.context, LinearLayout.HORIZONTAL, false)
        binding.rvPreviewFiles.addItemDecoration(
            PreviewItemDecoration(
                spaceItem = binding.root.resources.getDimensionPixelSize(DimenIds.comment_attached_photo_padding)
            )
        )
    }

    fun onBindViewHolder(item: PhotoListHolder?) {
        // A null item, null photos or an empty list all hide the container and give zero end
        // padding. Otherwise 4 dp of end padding is applied.
        binding.layoutContainer.isVisible = !item?.photos.isNullOrEmpty()
        binding.item = item
        binding.layoutContainer.setPadding(0, 0, if (item?.photos.isNullOrEmpty().not()) DisplayUtils.convertDpToPx(
            binding.root.context,
            4.0
        ) else 0, 0)
        // When the item is null, the adapter keeps its previous photos behind the hidden
        // container.
        item?.let {
            photoAdapter.init(item)
        }
    }
}
