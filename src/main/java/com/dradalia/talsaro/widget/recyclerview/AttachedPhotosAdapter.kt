/*
 * Feeds the horizontal photo strip of an AttachedPhotosViewHolder. The holder calls init with a
 * PhotoListHolder. The adapter copies its photos into its own list and redraws. Each
 * PhotoViewHolder2 it creates gets lambdas that send detail and delete clicks back to the owning
 * holder, along with that list.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CommentAttachedPhotoBinding
import com.bumptech.glide.RequestManager
import com.talsaro.data.model.common.ImageInfo
import com.dradalia.talsaro.presentation.widget.PhotoListHolder
import com.dradalia.talsaro.widget.comment.TouchScrollControl

class AttachedPhotosAdapter(
    val parent: AttachedPhotosViewHolder,
    val glide: RequestManager,
    val orientation: Int = LinearLayout.VERTICAL,
    private val commentItem: TouchScrollControl? = null,
) : RecyclerView.Adapter<PhotoViewHolder2>() {
    /**
     * Replaced on each init call, along with the photos.
     */
    var items: PhotoListHolder? = null

    val photos = arrayListOf<ImageInfo>()

    fun init(commentAttachedPhotosItem: PhotoListHolder) {
        // Clearing before addAll makes repeated init calls replace the list rather than append to
        // it. Later changes to the source list are not seen until init runs again.
        this.photos.clear()
        this.photos.addAll(commentAttachedPhotosItem.photos)
        this.items = commentAttachedPhotosItem
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = photos.size
    override fun onBindViewHolder(holder: PhotoViewHolder2, position: Int) {
        holder.onBindViewHolder(photos[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder2 {
        // The comment-mode flag is read from the owning holder when the view is created. The
        // delete lambda reads photos[position] at click time, so the position must still be inside
        // the current list.
        return PhotoViewHolder2(
            this, CommentAttachedPhotoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            commentItem,
            this.parent.isCommentMode,
            { position: Int -> this.parent.onClickDetail(position, photos) },
            { position: Int -> this.parent.onClickDelete(position, photos, photos[position]) }
        )

    }
}
