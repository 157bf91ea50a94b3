package com.dradalia.talsaro.ads.views.container

import android.content.Context
import android.util.AttributeSet
import com.dradalia.talsaro.ads.base.BaseAdContainer
import kotlin.jvm.JvmOverloads
import listener.ReappearanceChecker
import listener.ReappearanceListener

class TopBannerContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseAdContainer(context, attrs, defStyleAttr), ReappearanceListener by ReappearanceChecker() {



  /**
   * This only delegates to the base class; reappearance checks come from the ReappearanceChecker delegate.
   */
  override fun onBindAdContainer() {
    super.onBindAdContainer()
  }
}
