package com.dradalia.talsaro.ads.views.container

import adsupport.AdWebBridge
import adsupport.ReappearanceChecker
import android.content.Context
import android.util.AttributeSet
import com.dradalia.talsaro.ads.base.BaseAdContainer
import kotlin.jvm.JvmOverloads

class TopBannerContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseAdContainer(context, attrs, defStyleAttr), ReappearanceChecker by AdWebBridge() {



  /**
   * This only delegates to the base class; reappearance checks come from the AdWebBridge delegate.
   */
  override fun onBindAdContainer() {
    super.onBindAdContainer()
  }
}
