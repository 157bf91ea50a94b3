/*
 * Shows a post's attached media as a grid in a nested RecyclerView. The holder owns one
 * MultiMediaAdapter and one spacing decoration, and attaches both once at construction. Each bind
 * hides the section when there is nothing to show, then sets a fresh grid layout manager with the
 * state's span count. It updates the decoration's span and finally reloads the adapter. The
 * adapter reaches back through parentHolder for the use case and for this binding.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BoardAttachedMediaItemBinding
import com.bumptech.glide.RequestManager
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.data.usecase.ChildUseCase
import com.dradalia.talsaro.presentation.album.AlbumGridSpacingDecoration
import com.dradalia.talsaro.presentation.widget.MediaGridState
import util.DisplayUtils

//첨부된 사진·동영상 목록을 그리드로 보여주는 뷰홀더
class MultiMediaSectionViewHolder(
    val binding: BoardAttachedMediaItemBinding,
    glide: RequestManager,
    val allInfoUseCase: ChildUseCase,
    private val onClickVideoPlayView: (VideoInfo, Boolean) -> Unit,
    private val onClickVideoDownloadView: (String) -> Unit,
    private val onClickPhotoView: (Int, ArrayList<ImageInfo>) -> Unit
) : CoroutineViewHolder(binding.root) {

    companion object

    /**
     * Created lazily but forced on the spot by the init block, which runs after this property and
     * the decoration are set up.
     */
    val photoAdapter: MultiMediaAdapter by lazy {
        MultiMediaAdapter(
            parentHolder = this,
            glide = glide,
            onClickVideoPlay = onClickVideoPlayView,
            onClickVideoDownload = onClickVideoDownloadView,
            onClickPhoto = onClickPhotoView
        )
    }
    /**
     * Starts at one column and is updated to the real span on every bind.
     */
    val itemDecoration = AlbumGridSpacingDecoration(
        spanCount = 1,
        spacing = DisplayUtils.dp2px(4)
    )

    init {
        binding.rvPreviewMultiMedia.adapter = photoAdapter
        binding.rvPreviewMultiMedia.addItemDecoration(itemDecoration)
    }

    fun onBindViewHolder(item: MediaGridState?) {
        binding.item = item
        // A null state counts as zero items and one column, which hides the whole section.
        val itemCount = item?.itemCount() ?: 0
        val spanCount = item?.spanCount ?: 1
        binding.layoutRoot.visibility = if(itemCount > 0) View.VISIBLE else View.GONE
        // A new GridLayoutManager is installed on each bind, because the span count can differ
        // between bound items.
        binding.rvPreviewMultiMedia.layoutManager = GridLayoutManager(binding.root.context, spanCount, RecyclerView.VERTICAL, false)
        // Set before the adapter reloads, so the data change lays out with the matching spacing.
        itemDecoration.spanCount = spanCount
        photoAdapter.init(item, spanCount)
    }
}
