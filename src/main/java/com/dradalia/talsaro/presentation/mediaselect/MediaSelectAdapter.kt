/*
 * Shows a list of media items in a RecyclerView, one MediaViewHolder per entry of the list passed
 * in. Click callbacks are stored by setOnClickListener and copied into each holder when it is
 * created, so they must be set before rows are created to take effect. Binding goes through the
 * Glide helper from setGlide; until it is set, rows are created but never bound.
 */
package com.dradalia.talsaro.presentation.mediaselect

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.common.glide.GlideHelper
import app.databinding.MediaSelectItemBinding
import com.dradalia.talsaro.presentation.core.compose.ui.mediaselector.MediaItem

class MediaSelectAdapter(val mediaItemList : ArrayList<MediaItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var glideHelper: GlideHelper? = null

    private var onPositionClick: ((Int) -> Unit)? = null
    private var onItemClick: ((MediaItem) -> Unit)? = null
    private var onPositionLongClick: ((Int) -> Boolean)? = null
    private var onItemLongClick: ((MediaItem) -> Unit)? = null

    override fun getItemCount(): Int {
        return mediaItemList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding happens only inside safeGlide on a non-null helper; with a null helper the
        // holder keeps whatever it showed before.
        glideHelper?.safeGlide {
            (holder as MediaViewHolder).onBind(it, mediaItemList[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            MediaSelectItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // Unset callbacks become no-ops; the long-click default returns false, leaving the
        // long-click event unconsumed.
        return MediaViewHolder(binding, onPositionClick ?: {}, onItemClick ?: {}, onPositionLongClick ?: { false }, onItemLongClick ?: {})
    }

    fun setGlide(glide: GlideHelper?) {
        glideHelper = glide
    }

    /**
     * Stores the click callbacks that are handed to every view holder created afterwards.
     */
    fun setOnClickListener(
        onPositionClick: ((Int) -> Unit)?,
        onItemClick: ((MediaItem) -> Unit)?,
        onPositionLongClick: ((Int) -> Boolean)?,
        onItemLongClick: ((MediaItem) -> Unit)?
    ) {
        this.onPositionClick = onPositionClick
        this.onPositionLongClick = onPositionLongClick
        this.onItemClick = onItemClick
        this.onItemLongClick = onItemLongClick
    }
}
