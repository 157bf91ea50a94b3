/*
 * Keeps a banner-video callback and passes it to the ad view each time the base container reports
 * an added view. Views that are not a BannerVideoView are skipped, and the setter on its own does
 * not change a view that is already added.
 */
package com.dradalia.talsaro.ads.views.container

import adlistener.BannerVideoInterface
import android.content.Context
import android.util.AttributeSet
import com.dradalia.talsaro.ads.base.BaseAdContainer
import com.dradalia.talsaro.ads.views.view.BannerVideoView
import kotlin.jvm.JvmOverloads

class DefaultBannerContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): BaseAdContainer(context, attrs, defStyleAttr) {

  private var bannerVideoInterface: BannerVideoInterface? = null

  override fun onBindAdContainer() {
    super.onBindAdContainer()
  }

  override fun onAdViewAdded() {
    (adView as? BannerVideoView)?.bannerVideoInterface = bannerVideoInterface
  }

  fun setBannerVideoInterface(bannerVideoInterface: BannerVideoInterface) {
    this.bannerVideoInterface = bannerVideoInterface
  }

}
