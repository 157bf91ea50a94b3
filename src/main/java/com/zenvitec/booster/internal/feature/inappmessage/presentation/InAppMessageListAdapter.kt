/*
 * Shows in-app messages as RecyclerView rows and loads each row's image through the
 * caller-supplied onBind callback. ListAdapter diffs each submitted list, treating rows with the
 * same campaignId as the same item and comparing whole messages for content changes. Each view
 * holder keeps the campaignId, deepLink and destination of the message it last bound. A single
 * click handler, set once when the holder is created, reports those values to a listener held only
 * weakly.
 */
package com.zenvitec.booster.internal.feature.inappmessage.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.databinding.BstInAppMessageItemBinding
import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage
import java.lang.ref.WeakReference

internal class InAppMessageListAdapter(
    private val onBind: (ImageView, String?) -> Unit,
) : ListAdapter<InAppMessage, InAppMessageListAdapter.InAppMessageViewHolder>(diffUtil) {

    /**
     * Held weakly so the adapter does not keep the listener alive; it starts empty, so clicks
     * before registration or after collection are dropped.
     */
    private var clickListenerRef = WeakReference<InAppMessageClickListener?>(null)

    fun setInAppMessageClickListener(inAppMessageClickListener: InAppMessageClickListener) {
        clickListenerRef = WeakReference(inAppMessageClickListener)
    }

    override fun onBindViewHolder(holder: InAppMessageViewHolder, position: Int) {
        val inAppMessage = getItem(position)
        holder.bind(inAppMessage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InAppMessageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = BstInAppMessageItemBinding.inflate(inflater, parent, false)
        return InAppMessageViewHolder(binding)
    }

    internal inner class InAppMessageViewHolder(
        private val binding: BstInAppMessageItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * These three fields are overwritten on every bind because holders are recycled across
         * positions; the click handler reads whichever message was bound last.
         */
        var campaignId: String? = null
        var deepLink: String? = null
        var destination: String? = null

        fun bind(inAppMessage: InAppMessage) {
            this.campaignId = inAppMessage.campaignId
            this.deepLink = inAppMessage.deepLink
            this.destination = inAppMessage.destination

            onBind(binding.imageView, inAppMessage.imageUrl)
        }

        init {
            binding.root.setOnClickListener {
                // Null fields are passed as empty strings, so the listener always receives
                // non-null values.
                clickListenerRef.get()?.onClick(campaignId.orEmpty(), deepLink.orEmpty(), destination.orEmpty())
            }
        }
    }

    companion object {
        private val diffUtil = object : DiffUtil.ItemCallback<InAppMessage>() {
            override fun areItemsTheSame(oldItem: InAppMessage, newItem: InAppMessage): Boolean {
                // Matching on campaignId alone means an edited message with the same id is redrawn
                // in place rather than removed and reinserted.
                return oldItem.campaignId == newItem.campaignId
            }

            override fun areContentsTheSame(
                oldItem: InAppMessage,
                newItem: InAppMessage,
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
