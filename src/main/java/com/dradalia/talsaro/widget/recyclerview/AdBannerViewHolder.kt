/*
 * Hosts a repeating banner ad inside a RecyclerView row and turns the banner's analytics callbacks
 * into tracker events. On attach, the banner view from bannerBinding is moved into this holder's
 * root, and its container is given the slot, repeat count, debug flag, listeners and the view-tree
 * lifecycle. On detach, the lifecycle is removed and the root is emptied. The installed
 * GaEventListener calls reportGAEventBanner, which sends a general event and, when fromScreen is
 * set, a screen-level ad event.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import analytics.GoogleAnalyticsTracker
import analytics.ParamAdEvent
import app.ad.code.AdSlot2
import com.talsaro.ad.kind.AdKind
import com.talsaro.ad.slot.SlotBanner
import com.talsaro.data.repository.CurrentUserHolder
import app.databinding.ItemBannerListBinding
import app.databinding.RepeatBannerBinding

class AdBannerViewHolder(
        private val binding: RepeatBannerBinding,
        val bannerBinding: ItemBannerListBinding?,
        val slot: AdSlot2,
        val debugMode: Boolean,
        private val maxRepeatCount: Int = 1,
        ) : CoroutineViewHolder(binding.root), ViewLifecycleCallback {
    companion object {
        /**
         * Builds the ad unit name from the screen name. The A_DROP_NATIVE_IMAGE kind gets one
         * suffix, and any other kind, null included, gets the other. For example, "home" with that
         * kind gives "home_에이드롭".
         */
        private fun withAdSuffix(adUnitName: String, adKind: String?): String {
            if (adKind == AdKind.A_DROP_NATIVE_IMAGE.adKind) {
                return adUnitName + "_" + "에이드롭"
            }
            return adUnitName + "_" + "상단배너"
        }
    }


    /**
     * Base name for screen-level ad events. While it is null, reportGAEventBanner sends only the
     * general trackEvent.
     */
    var fromScreen: String? = null
    override fun onViewRecycled() {
    }

    override fun onViewAttachedToWindow() {
        if (bannerBinding != null) {
            val tmpViewBinding: ItemBannerListBinding? = bannerBinding
            val bindingRoot = tmpViewBinding!!.root
            val rootParentView = bindingRoot.parent

            // If the banner still sits inside a ViewGroup, that parent's current height is pinned
            // first so it keeps its size once the banner is pulled out. A height of 0 is left
            // unpinned.
            if (rootParentView is ViewGroup) {
                val rootHeight = rootParentView.height
                if (rootHeight > 0) {
                    rootParentView.layoutParams = rootParentView.layoutParams.apply { height = rootHeight }
                }
                rootParentView.removeView(bindingRoot)
            }
            // The root is cleared and set to wrap its content, so the row takes the banner's own
            // height.
            binding.root.removeAllViews()
            binding.root.layoutParams = binding.root.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
            binding.root.addView(tmpViewBinding.root)

            // The listeners hold this holder, so ad and analytics callbacks report with this row's
            // slot and fromScreen.
            with(tmpViewBinding.bannerContainer) {
                setMaxRepeatCount(this@AdBannerViewHolder.maxRepeatCount)
                adSlot = this@AdBannerViewHolder.slot
                this.debugMode = this@AdBannerViewHolder.debugMode
                kAdListener = RepeatBannerAdListener(holder = this@AdBannerViewHolder, bannerContainer = this)
                gaEventListener = GaEventListener(holder = this@AdBannerViewHolder)
                // The lifecycle owner is looked up from the view tree and may be null. The same
                // lookup is used on detach to remove it.
                addLifeCycleInContainer(itemView.findViewTreeLifecycleOwner()?.lifecycle)
            }
        }
        absoluteAdapterPosition
    }

    override fun onViewDetachedFromWindow() {
        if (bannerBinding != null) {
            // Reverses the attach step, so the banner view is left without a parent here and can
            // be placed elsewhere.
            bannerBinding.bannerContainer.removeLifeCycleInContainer(itemView.findViewTreeLifecycleOwner()?.lifecycle)
            binding.root.removeAllViews()
        }
    }

    fun reportGAEventBanner(bundle: Bundle) {
        val gaActionId = bundle.getString("action")

        val adDisplay = bundle.getString("ad_display")
        val adKind = bundle.getString("ad_kind")
        val adId = bundle.getString("ad_id")

        val rnd = bundle.getString("ad_rnd")

        // The category is the slot's gaCategory only for a SlotBanner with a non-empty gaCategory.
        // Every other case yields an empty string.
        val gaCategoryId = slot.let {
            val slotIsBanner = it is SlotBanner
            if (it is SlotBanner && it.gaCategory.isNotEmpty()) {
                it.gaCategory
            } else if (slotIsBanner && SlotBanner.values().contains(it)) {
                ""
            } else {
                ""
            }
        }

        if (gaCategoryId.isNotEmpty() || slot !is SlotBanner || SlotBanner.values().contains(slot)) {
            val label = "user_type:${CurrentUserHolder.whoAmI()}|ad_kind:$adKind"
            // For example, adKind "creative_bigbanner" with adDisplay "full" gives
            // "full|user_type:<whoAmI>|ad_kind:creative_bigbanner". For other kinds, the
            // LIST_DA_MY and LIST_DA_INTEGRATED slots get the prefix "listtop|", their REPEAT
            // slots get "repeat|", and the rest get the adDisplay prefix, which is dropped when
            // adDisplay is null.
            val fullLabel = if (adKind == "creative_bigbanner") {
                "${adDisplay?.plus("|") ?: ""}$label"
            } else {
                if (slot in listOf(SlotBanner.LIST_DA_MY, SlotBanner.LIST_DA_INTEGRATED)) {
                    "listtop|$label"
                } else if (slot in listOf(SlotBanner.LIST_DA_MY_REPEAT, SlotBanner.LIST_DA_INTEGRATED_REPEAT)) {
                    "repeat|$label"
                } else {
                    "${adDisplay?.plus("|") ?: ""}$label"
                }
            }

            GoogleAnalyticsTracker.trackEvent(gaCategoryId, gaActionId ?: "", fullLabel)

            // Only the "view", "click" and "ad_request" actions send screen-level events. A
            // missing ad id becomes the text "null" through toString(), and adPlatform is "adrop"
            // only for A_DROP_NATIVE_IMAGE.
            fromScreen?.let { fromScreen ->
                when(gaActionId) {
                    "view" -> {
                        GoogleAnalyticsTracker.reportEventAdImp(
                            fromScreen,
                            ParamAdEvent(
                                adUnitName = withAdSuffix(adUnitName = fromScreen, adKind = adKind),
                                adKind = adKind,
                                displayType = adDisplay,
                                adId = adId.toString(),
                                rnd = rnd,
                                adPlatform = if (adKind == AdKind.A_DROP_NATIVE_IMAGE.adKind) "adrop" else "goldengoose"
                            )
                        )
                    }

                    "click" -> {
                        GoogleAnalyticsTracker.reportEventAdClick(
                            fromScreen,
                            ParamAdEvent(
                                adUnitName = withAdSuffix(adUnitName = fromScreen, adKind = adKind),
                                adKind = adKind,
                                displayType = adDisplay,
                                adId = adId.toString(),
                                rnd = rnd,
                                adPlatform = if (adKind == AdKind.A_DROP_NATIVE_IMAGE.adKind) "adrop" else "goldengoose"
                            )
                        )
                    }

                    "ad_request" -> {
                        GoogleAnalyticsTracker.reportEventAdRequest(
                            fromScreen,
                            ParamAdEvent(
                                adUnitName = withAdSuffix(adUnitName = fromScreen, adKind = adKind),
                            )
                        )
                    }
                }
            }
        }
    }
}
