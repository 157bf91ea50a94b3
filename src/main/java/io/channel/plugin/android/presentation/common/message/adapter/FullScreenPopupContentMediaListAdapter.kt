/*
 * Feeds a list of previewable media to full-screen holders and keeps three pieces of shared state,
 * the message id, the active position and the volume flag, which every bind reads. Callers load
 * items with setPreviewables or setWebPage, move the active item with changePosition, and toggle
 * sound with changeVolume. clear resets all three values and empties the list.
 */
package io.channel.plugin.android.presentation.common.message.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.dordavel.channel.plugin.android.model.entity.Previewable
import com.dordavel.channel.plugin.android.model.rest.WebPage

import io.channel.plugin.android.base.adapter.BaseListAdapter

internal class FullScreenPopupContentMediaListAdapter(
    private val clickListener: () -> Unit,
) : BaseListAdapter<Previewable, FullScreenMediaViewHolder>(FullScreenMediaDiffCallback()) {
    private var activatedPosition: Int = 0
    private var messageId: String? = null
    private var volumeOn: Boolean = false

    /**
     * Items match by url alone, while contents also compare width and height, so a resized item
     * with the same url is rebound in place rather than replaced.
     */
    class FullScreenMediaDiffCallback : DiffUtil.ItemCallback<Previewable>() {
        override fun areItemsTheSame(oldItem: Previewable, newItem: Previewable): Boolean =
            oldItem.url == newItem.url

        override fun areContentsTheSame(oldItem: Previewable, newItem: Previewable): Boolean =
            oldItem.url == newItem.url
                && oldItem.width == newItem.width
                && oldItem.height == newItem.height
    }

    fun setPreviewables(messageId: String?, previewables: List<Previewable>) {
        this.messageId = messageId
        this.submitList(previewables)
    }

    fun setWebPage(messageId: String, webPage: WebPage) {
        // A single web page is shown as a one-item list, so it becomes the item at position 0.
        setPreviewables(messageId, listOf(webPage))
    }

    fun changePosition(position: Int) {
        val prevPosition = activatedPosition
        activatedPosition = position
        // Both the old and the new positions are rebound so one holder deactivates and the other
        // activates; moving from 0 to 2 rebinds items 0 and 2, and moving to the same position
        // rebinds it twice.
        notifyItemChanged(prevPosition)
        notifyItemChanged(activatedPosition)
    }

    fun changeVolume(volumeOn: Boolean) {
        this.volumeOn = volumeOn
        // Every item is rebound because each holder receives the volume flag, not just the active
        // one.
        notifyItemRangeChanged(0, itemCount)
    }

    fun clear() {
        this.messageId = null
        this.activatedPosition = 0
        this.volumeOn = false
        this.submitList(null)
    }
    override fun onBindViewHolder(holder: FullScreenMediaViewHolder, position: Int) {
        holder.bind(messageId, getItem(position), activatedPosition == position, volumeOn)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FullScreenMediaViewHolder =
        FullScreenMediaViewHolder.newInstance(parent, clickListener)
}
