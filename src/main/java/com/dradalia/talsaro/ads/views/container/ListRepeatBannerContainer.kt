/*
 * List banner container that limits refreshes through a RepeatController. The first bind, detected
 * by having no child views, resets the controller and always updates. Later binds update only when
 * the controller allows it; otherwise the current ad view logs a repeat event. A drop-load failure
 * triggers a throttled update for a fixed list repeat slot after the base handling.
 */
package com.dradalia.talsaro.ads.views.container

import adsupport.RepeatController
import android.content.Context
import android.util.AttributeSet
import com.talsaro.ad.slot.SlotBanner
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.ads.AdError
import com.dradalia.talsaro.ads.base.BaseAdContainer
import kotlin.jvm.JvmOverloads

class ListRepeatBannerContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseAdContainer(context, attrs, defStyleAttr) {

  private val repeatController = RepeatController()

  override fun onBindAdContainer() {
    super.onBindAdContainer()
  }

  override fun canDispatchUpdate(): Boolean {
    val first = childCount == 0

    if (first) {
      repeatController.reset()
    }

    return first || repeatController.isUpdateAdView().also { if (!it) adView?.onRepeatedGaEvent() }
  }

  override fun onAdFailed(errorCode: Int, adModel: BaseAdModel) {
    super.onAdFailed(errorCode, adModel)

    if (errorCode == AdError.ERROR_ON_A_DROP_LOAD_FAILED.code) {
      throttledDispatchUpdateWithSlot(SlotBanner.LIST_DA_INTEGRATED_REPEAT_BIZBOARD)
    }
  }

  fun setMaxRepeatCount(maxRepeatCount: Int) = repeatController.setMaxRepeatCount(maxRepeatCount)
}
