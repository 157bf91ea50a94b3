/*
 * Shows campaign list entries as RecyclerView rows with a label, a name and an icon, and reports
 * each row's click and bind to two listener callbacks. When a new list is submitted, ListAdapter
 * uses the companion's diff callback to work out which rows changed. Each holder keeps the
 * campaignId, deeplink and destination of the entry it last bound. Its click handler, set once,
 * reads those fields when the click happens. Both listeners are held weakly, so a listener that
 * has been collected is skipped without error.
 */
package com.zenvitec.booster.internal.feature.list.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.databinding.BstItemCampaignBinding
import com.zenvitec.booster.internal.feature.list.domain.ListEntryPoint
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import java.lang.ref.WeakReference

internal class ListEntryPointAdapter(
    private val imageLoader: ImageLoader,
    onClickItem: OnClickItemListener,
    onBindItem: OnBindItemListener
) : ListAdapter<ListEntryPoint, ListEntryPointAdapter.CampaignViewHolder>(diffUtil) {

    internal interface OnClickItemListener {
        fun onClickItem(campaignId: String, deeplink: String, destination: String)
    }

    internal interface OnBindItemListener {
        fun onBindItem(campaignId: String, deeplink: String, destination: String)
    }

    /**
     * When get() returns null because the listener was collected, the click or bind report is
     * dropped.
     */
    private val clickListener = WeakReference(onClickItem)
    private val bindListener = WeakReference(onBindItem)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignViewHolder {
        val binding = BstItemCampaignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CampaignViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CampaignViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        internal const val DEFAULT_VIEW_TYPE = 0

        private val diffUtil = object : DiffUtil.ItemCallback<ListEntryPoint>() {
            // A row's identity is the triple campaignId, deeplink and destination. For example, an
            // entry whose three values match but whose label has changed counts as the same row
            // with new contents, so it is rebound in place rather than removed and reinserted.
            override fun areItemsTheSame(oldItem: ListEntryPoint, newItem: ListEntryPoint) =
                oldItem.campaignId == newItem.campaignId &&
                    oldItem.deeplink == newItem.deeplink &&
                    oldItem.destination == newItem.destination

            // Uses ListEntryPoint's equals; when it returns true, DiffUtil skips rebinding that
            // row.
            override fun areContentsTheSame(oldItem: ListEntryPoint, newItem: ListEntryPoint) =
                oldItem == newItem
        }
    }

    inner class CampaignViewHolder(
        val binding: BstItemCampaignBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * These stay null until the first bind, so a click before then reports empty strings
         * through orEmpty.
         */
        private var campaignId: String? = null
        private var deeplink: String? = null
        private var destination: String? = null

        init {
            // Set once per holder. The fields are read at click time, so a recycled holder reports
            // the entry it currently shows.
            binding.root.setOnClickListener {
                clickListener.get()?.onClickItem(campaignId.orEmpty(), deeplink.orEmpty(), destination.orEmpty())
            }
        }

        fun bind(listEntryPoint: ListEntryPoint) {
            campaignId = listEntryPoint.campaignId
            deeplink = listEntryPoint.deeplink
            destination = listEntryPoint.destination

            binding.campaignLabelTextView.text = listEntryPoint.label
            binding.campaignNameTextView.text = listEntryPoint.name
            imageLoader.loadImage(binding.iconImageView, listEntryPoint.iconUrl)

            // Runs on every bind, including rebinds after scroll recycling, so the same entry can
            // be reported more than once.
            bindListener.get()?.onBindItem(campaignId.orEmpty(), deeplink.orEmpty(), destination.orEmpty())
        }
    }
}
