/*
 * Shows stamp missions in a RecyclerView through ListAdapter, which diffs each new list on a
 * background thread and updates only the rows that changed. Missions match by id and count as
 * unchanged when they are equal. Each row shows the mission name and loads its icon through the
 * shared ImageLoader into an icon view sized square to the current stampSize.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zenvitec.booster.databinding.BstStampItemBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.StampCampaignComponent
import com.zenvitec.booster.internal.library.imageloader.ImageLoader

internal class StampGridListAdapter(
    private val imageLoader: ImageLoader
) : ListAdapter<StampCampaignComponent.Mission, StampGridListAdapter.StampViewHolder>(
    diffUtil
) {
    /**
     * Pixel edge length for new icon views. The value 50 applies only until the first call to the
     * two-argument submitList.
     */
    private var stampSize: Int = 50

    companion object {
        /**
         * Matching by id lets a mission whose fields change be rebound in place rather than
         * removed and reinserted. The contents check then relies on Mission's equals.
         */
        private val diffUtil = object : DiffUtil.ItemCallback<StampCampaignComponent.Mission>() {
            override fun areItemsTheSame(
                oldItem: StampCampaignComponent.Mission,
                newItem: StampCampaignComponent.Mission
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: StampCampaignComponent.Mission,
                newItem: StampCampaignComponent.Mission
            ): Boolean {
                return oldItem == newItem
            }
        }

    }

    /**
     * Stores the size before passing the list on, because onCreateViewHolder reads it. Holders
     * that already exist keep the size they were created with, since binding never resizes the
     * icon.
     */
    fun submitList(missions: List<StampCampaignComponent.Mission>, stampSize: Int) {
        this.stampSize = stampSize
        submitList(missions)
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StampViewHolder {
        val binding = BstStampItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // Assigning layoutParams back, rather than only changing them in place, makes the view
        // request a new layout with the square size.
        binding.centerIconImageView.layoutParams = binding.centerIconImageView.layoutParams.apply {
            height = stampSize
            width = stampSize
        }

        return StampViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StampViewHolder, position: Int) {
        val mission = getItem(position)
        holder.bind(mission)
    }

    inner class StampViewHolder(
        private val binding: BstStampItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Overwrites the name and starts a new icon load on every bind, so a recycled holder shows
         * the mission at its new position.
         */
        fun bind(mission: StampCampaignComponent.Mission) {
            binding.bottomTextView.text = mission.name

            imageLoader.loadImageIntoAmbiguousSizeImage(
                binding.centerIconImageView,
                mission.iconUrl
            )
        }
    }

}
