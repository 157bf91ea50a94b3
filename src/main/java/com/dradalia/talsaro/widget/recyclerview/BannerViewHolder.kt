/*
 * A RecyclerView row that hosts one banner container for a fixed SlotBanner. onBindViewHolder sets
 * up the container with the slot, the debug flag, an ad listener and a BannerGaEventListener that
 * reads this holder's fromScreen back. Attach and detach give the container the lifecycle found in
 * the view tree, so it follows the host screen.
 */
package com.dradalia.talsaro.widget.recyclerview

import androidx.lifecycle.findViewTreeLifecycleOwner
import app.databinding.ItemBannerListBinding
import com.talsaro.ad.slot.SlotBanner

class BannerViewHolder constructor(val binding: ItemBannerListBinding ,val slotBanner :SlotBanner, private val debugMode :Boolean) : CoroutineViewHolder(binding.root), ViewLifecycleCallback {

    /**
     * The screen name used for analytics; it is set from outside, and events are dropped while it
     * is null.
     */
    var fromScreen: String? = null

    fun onBindViewHolder() {
        binding.bannerContainer.run {
            adSlot = slotBanner
            debugMode = this@BannerViewHolder.debugMode
            kAdListener = AdListenerAdapter(this@BannerViewHolder)
            gaEventListener = BannerGaEventListener(this@BannerViewHolder)
        }
    }

    /**
     * Builds the ad unit name, for example "home" becomes "home_상단배너".
     */
    fun appendBannerSuffix( str : String ) : String{
        return str + "_상단배너"
    }

    override fun onViewAttachedToWindow() {
        binding.bannerContainer.addLifeCycleInContainer(itemView.findViewTreeLifecycleOwner()?.lifecycle)
    }

    override fun onViewDetachedFromWindow() {
        binding.bannerContainer.removeLifeCycleInContainer(itemView.findViewTreeLifecycleOwner()?.lifecycle)
    }

    override fun onViewRecycled() {}
}
