/*
 * A row holder for an outbound ad slot, set up the same way as BannerViewHolder. Binding gives the
 * container the slot, the debug flag, an OutBoundAdListener that collapses or restores the row,
 * and an OutBoundGaEventListener that reads fromScreen. Attach and detach pass the view-tree
 * lifecycle to the container. The file also defines appendAdSuffix, which builds the ad unit name
 * from the ad kind.
 */
package com.dradalia.talsaro.widget.recyclerview

import androidx.lifecycle.findViewTreeLifecycleOwner
import app.databinding.OutBoundBannerItemBinding
import com.talsaro.ad.kind.AdKind
import com.talsaro.ad.slot.SlotOutBound

class OutBoundBannerViewHolder(private val binding: OutBoundBannerItemBinding, private val slotOutBound: SlotOutBound, private val debugMode :Boolean)
  : CoroutineViewHolder(binding.root), ViewLifecycleCallback {

  /**
   * OutBoundGaEventListener reads this on each event, and no events are reported while it is null.
   */
  var fromScreen: String? = null

  fun onBindViewHolder() {
    binding.bannerContainer.run {
      adSlot = slotOutBound
      debugMode = this@OutBoundBannerViewHolder.debugMode
      kAdListener = OutBoundAdListener(this@OutBoundBannerViewHolder, this@OutBoundBannerViewHolder.binding)
      gaEventListener = OutBoundGaEventListener(this@OutBoundBannerViewHolder)
    }
  }

  override fun onViewAttachedToWindow() {
    binding.bannerContainer.addLifeCycleInContainer(itemView.findViewTreeLifecycleOwner()?.lifecycle)
  }

  override fun onViewDetachedFromWindow() {
    binding.bannerContainer.removeLifeCycleInContainer(itemView.findViewTreeLifecycleOwner()?.lifecycle)
  }

  override fun onViewRecycled() {}
}

/**
 * For example, "home" with the A_DROP_NATIVE_IMAGE kind gives "home_에이드롭", and any other kind,
 * null included, gives "home_상단배너".
 */
fun appendAdSuffix(str: String, adKind: String?): String =
    str +
        if (adKind == AdKind.A_DROP_NATIVE_IMAGE.adKind) {
          "_에이드롭"
        } else {
          "_상단배너"
        }
