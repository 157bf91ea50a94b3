/*
 * Binds banners to RecyclerView items and makes them loop when there is more than one. Adapter
 * positions are mapped back into the list with a modulo. Each card's height and image size are
 * scaled from the screen width, less the right margins of the parent and the card. Clicks go to a
 * listener that is held only weakly.
 */
package com.zenvitec.booster.internal.feature.banner.presentation

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.databinding.BstBannerItemBinding
import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import java.lang.ref.WeakReference

internal class BannerListAdapter(private val imageLoader: ImageLoader) :
    RecyclerView.Adapter<BannerListAdapter.BannerViewHolder>() {

    /**
     * Taken from the parent in onCreateViewHolder and read in bind, so view holders must be
     * created before any bind uses it.
     */
    private var parentRightMargin = 0
    /**
     * A weak reference does not keep the listener alive; once it is collected, get() returns null
     * and clicks are dropped.
     */
    private var bannerClickListenerRef: WeakReference<BannerClickListener?> = WeakReference(null)

    /**
     * Assigning a new list does not notify the RecyclerView on its own.
     */
    var list: List<Banner> = emptyList()

    // With more than one banner the count is effectively endless so the banners loop.
    override fun getItemCount(): Int {
        return if (list.size > 1) {
            Int.MAX_VALUE
        } else {
            list.size
        }
    }

    fun setBannerClickListener(bannerClickListener: BannerClickListener) {
        bannerClickListenerRef = WeakReference(bannerClickListener)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        if (list.isEmpty()) return
        // Positions can reach Int.MAX_VALUE, so they wrap into the list; with 3 banners, position
        // 7 binds index 7 % 3 = 1.
        holder.bind(list[position % list.size])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // Falls back to 0 when the parent's layout params carry no margins.
        parentRightMargin = (parent.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0

        return BannerViewHolder(
            BstBannerItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    internal inner class BannerViewHolder(internal val binding: BstBannerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // adapterPosition is NO_POSITION while the holder is detached or its item is being
            // removed, so such clicks are ignored.
            binding.root.setOnClickListener { view ->
                if (adapterPosition == RecyclerView.NO_POSITION || list.isEmpty()) return@setOnClickListener

                with(list[adapterPosition % list.size]) {
                    bannerClickListenerRef.get()?.onClick(this.campaignId, this.deeplink, this.destination)
                }
            }
        }

        fun bind(item: Banner) {
            // Total horizontal inset of the card; rootSize below assumes the same inset on both
            // sides.
            val cardMargin = parentRightMargin + ((binding.bannerCardView.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0)

            binding.bannerLabelText.text = item.subText

            binding.bannerTitleFirstText.text = item.titleFirstText
            binding.bannerTitleSecondText.text = item.titleSecondText

            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            binding.bannerCardView.setCardBackgroundColor(Color.parseColor(item.backgroundColor))
            // For example, width 1080 px and cardMargin 40 give rootSize 1000, so the card is 477
            // px high and the image 382 px square.
            val rootSize = itemView.resources.displayMetrics.widthPixels - (cardMargin * 2)
            binding.bannerCardView.layoutParams.let { layoutParams ->
                layoutParams.height = (rootSize * 0.47761193f).toInt()
                binding.bannerCardView.layoutParams = layoutParams
            }

            binding.imageView.layoutParams.let {
                val imageSize = (rootSize * 0.38208956f).toInt()
                it.height = imageSize
                it.width = imageSize
                binding.imageView.layoutParams = it
            }

            imageLoader.loadImageToFit(binding.imageView, item.imageUrl)
        }
    }

    /**
     * Receives the campaign id, deeplink and destination of the clicked banner.
     */
    interface BannerClickListener {
        fun onClick(campaignId: String, deeplink: String, destination: String)
    }

    companion object
}
