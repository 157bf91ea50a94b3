/*
 * Shows a fixed list of media items in a RecyclerView with a single view holder type, and each row
 * hands its image loading to MediaItemViewHolder.onBind.
 */
package com.dradalia.talsaro.presentation.mediaselect

import app.databinding.ItemMediaBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.presentation.core.compose.ui.mediaselector.MediaItem

class MediaItemAdapter(private val mediaItemList: List<MediaItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MediaItemViewHolder(
            ItemMediaBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return mediaItemList.size
    }

    /**
     * Positions map straight to list indices; a holder of any other type is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? MediaItemViewHolder)?.onBind(mediaItemList[position])
    }
}
