/*
 * Feeds a grid of attached videos and photos. init flattens a MediaGridState into one typed list,
 * with all videos first and then all photos. Each entry's type picks either a VideoViewHolder or a
 * PhotoViewHolder, and both get this adapter, the Glide manager and the click callbacks. Photo
 * taps report through onClickPhoto with the shared photoInfos list, which holds photos only and is
 * rebuilt on each init.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PhotoItemBinding
import app.databinding.ThumbnailBindingBase
import com.bumptech.glide.RequestManager
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.data.usecase.SessionInfoUseCaseImpl
import com.dradalia.talsaro.presentation.widget.MediaGridState
import com.dradalia.talsaro.presentation.widget.PhotoItem
import com.dradalia.talsaro.presentation.widget.VideoItem

class MultiMediaAdapter (
    val parentHolder: MultiMediaSectionViewHolder,
    val glide: RequestManager,
    private val onClickVideoPlay: (VideoInfo, Boolean) -> Unit,
    private val onClickVideoDownload: (String) -> Unit,
    val onClickPhoto: (Int, ArrayList<ImageInfo>) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each entry carries view type 1 for a video or 2 for a photo, and the same number selects
     * both the holder and the bind branch.
     */
    private val items = mutableListOf<TypedItem>()
    private var spanCount = 1
    //사진보기를 위한 사진리스트 갯수확장
    val photoInfos = ArrayList<ImageInfo>()
    /**
     * VideoViewHolder reads this to size thumbnails as squares, and null there means full screen
     * width at 4:3. A null state in init leaves the previous value in place.
     */
    var squareSize: Int? = null

    override fun getItemId(p: Int): Long = 0
    fun getItem(p: Int) = items.getOrNull(p)?.getObject()
    override fun getItemCount(): Int = items.size
    /**
     * Positions outside the list fall back to the base class type, which matches neither branch in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = items.getOrNull(position)?.type ?: super.getItemViewType(position)

    /**
     * Call this on every bind. It clears both lists before refilling, so repeated calls never
     * stack entries.
     */
    fun init(state: MediaGridState?, spanCount: Int) {
        items.clear()
        photoInfos.clear()
        this.spanCount = spanCount
        state?.let {
            // Videos are added before photos, so for any photo its index in photoInfos equals its
            // adapter position minus the number of videos.
            it.videos.forEach { v ->
                items.add(TypedItem(1 , v))
            }
            it.photos.forEach { p ->
                photoInfos.add(p.info)
                items.add(TypedItem(2 ,p))
            }
            squareSize = state.squareSize
        }
        // Both lists may change completely, so the whole set is redrawn.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(getItemViewType(position)) {
            1 -> (holder as VideoViewHolder).onBindViewHolder(
                glide = glide,
                item = getItem(position) as? VideoItem,
                spanCount = spanCount,
                isDownload = (parentHolder.allInfoUseCase as SessionInfoUseCaseImpl).isDownloadPhotoVideo()
            )
            // A position whose object is not a PhotoItem is left unbound.
            2 -> {
                val item = getItem(position) as? PhotoItem
                item?.let {
                    (holder as PhotoViewHolder).onBindViewHolder(glide, item)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        when(viewType) {
            1 -> return VideoViewHolder(
                adapter = this,
                itemBinding = ThumbnailBindingBase.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onClickVideoPlay = onClickVideoPlay,
                onClickVideoDownload = onClickVideoDownload
            )
            2 -> {
                val holder = PhotoViewHolder(
                    adapter = this,
                    binding = PhotoItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    onClickPhoto = { pos: Int ->
                        onClickPhoto(pos, photoInfos)
                    }
                )
                return holder
            }
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }
}
