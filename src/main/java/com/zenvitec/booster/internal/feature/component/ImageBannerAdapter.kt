/*
 * Feeds banner images to a RecyclerView and opens a banner's destination when it is tapped. With
 * two or more banners the item count is inflated and adapter positions wrap through the list by
 * modulo, so scrolling seems endless. A click resolves the banner from the current list at tap
 * time and passes a DestinationLookup over its destination map to the activity navigator.
 */
package com.zenvitec.booster.internal.feature.component

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.databinding.BstImageBannerItemBinding
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.imageloader.ImageLoader

internal class ImageBannerAdapter(
    private val imageLoader: ImageLoader,
    internal val activityNavigator: ActivityNavigator,
) : RecyclerView.Adapter<ImageBannerAdapter.ImageBannerViewHolder>() {

    var list: List<ImageBannerComponent.ImageBanner> = emptyList()

    // More than one banner is shown as an endless loop.
    override fun getItemCount(): Int = if (list.size > 1) Int.MAX_VALUE else list.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ImageBannerViewHolder {
        val binding =
            BstImageBannerItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return ImageBannerViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ImageBannerViewHolder,
        position: Int,
    ) {
        if (list.isEmpty()) return
        // The position wraps onto the list. For example, with 3 banners, position 7 binds banner
        // 1.
        holder.bind(list[position % list.size])
    }

    inner class ImageBannerViewHolder(
        internal val binding: BstImageBannerItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener { view ->
                val banners = list
                val position = bindingAdapterPosition
                // NO_POSITION means the holder currently has no adapter position. The empty check
                // keeps the modulo below from dividing by zero.
                if (banners.isEmpty() || position == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = banners[position % banners.size]
                activityNavigator.navigate(view.context, DestinationLookup(item))
            }
        }

        fun bind(item: ImageBannerComponent.ImageBanner) {
            imageLoader.loadImageIntoAmbiguousSizeImage(binding.root, item.imageUrl)
        }
    }
}
