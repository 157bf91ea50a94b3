/*
 * Wraps an inflated full-screen media binding in a view holder whose root view does all the real
 * work. bind forwards the message id, the media item, the active flag, the volume flag and the
 * click listener to that root. Recycling calls reset on the root so a reused holder starts clean.
 */
package io.channel.plugin.android.presentation.common.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.dordavel.channel.plugin.android.databinding.ChHolderFullScreenMediaBinding
import com.dordavel.channel.plugin.android.model.entity.Previewable

import io.channel.plugin.android.base.view.BaseViewHolder

internal class FullScreenMediaViewHolder(
    itemView: ChHolderFullScreenMediaBinding,
    private val listener: () -> Unit,
) : BaseViewHolder<ChHolderFullScreenMediaBinding>(itemView) {

    fun bind(messageId: String?, previewableMedia: Previewable, activate: Boolean, volumeOn: Boolean) {
        binding.root.bind(messageId, previewableMedia, activate, volumeOn, listener)
    }

    override fun onRecycled() {
        binding.root.reset()
    }

    companion object {
        /**
         * Inflates with attachToRoot false because RecyclerView attaches the holder's view itself;
         * the same click listener is handed to every later bind.
         */
        fun newInstance(parent: ViewGroup, clickListener: () -> Unit): FullScreenMediaViewHolder =
            ChHolderFullScreenMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                FullScreenMediaViewHolder(it, clickListener)
            }
    }
}
