/*
 * An ad listener for a repeating list banner in an AdBannerViewHolder. It logs clicks, failures
 * and loads under the holder's tag and switches the holder's bottom divider. The divider may be
 * absent, because bannerBinding is nullable.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.view.View
import ads.AdListener
import com.talsaro.ad.slot.SlotOutBound
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.fragment.LifecycleLogMessage
import com.dradalia.talsaro.ads.views.container.ListRepeatBannerContainer
import com.dradalia.talsaro.widget.LogMessageSupplier
import logging.LazyLogFacade

class RepeatBannerAdListener constructor(private val holder: AdBannerViewHolder, private val bannerContainer: ListRepeatBannerContainer) :
  AdListener {

  override fun onAdClicked(adModel: BaseAdModel) {
    LazyLogFacade.debug(holder.tag, LifecycleLogMessage(23))
  }

  override fun onAdFailed(errorCode: Int, adModel: BaseAdModel) {
    LazyLogFacade.debug(holder.tag, LogMessageSupplier(13))
    // Unlike OutBoundAdListener, a failure here leaves the row height as it is.
    holder.bannerBinding?.dividerBottom?.setVisibility(View.GONE)
  }

  override fun onAdLoaded(adModel: BaseAdModel) {
    LazyLogFacade.debug(holder.tag, LogMessageSupplier(14))
    // After a load, the divider is shown only when the container's slot is a SlotOutBound, and for
    // any other slot it stays hidden.
    holder.bannerBinding?.dividerBottom?.setVisibility((if (bannerContainer.adSlot is SlotOutBound) View.VISIBLE else View.GONE))
  }
}
