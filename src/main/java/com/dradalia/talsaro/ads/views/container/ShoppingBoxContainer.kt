/*
 * Container whose load and error overrides only call the BaseAdContainer versions unchanged, so it
 * behaves exactly like the base class on these paths.
 */
package com.dradalia.talsaro.ads.views.container

import android.content.Context
import android.util.AttributeSet
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.ads.base.BaseAdContainer
import kotlin.jvm.JvmOverloads

class ShoppingBoxContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseAdContainer(context, attrs, defStyleAttr) {

  override fun loadAd(slotTag: String, adModel: BaseAdModel?) {
    super.loadAd(slotTag, adModel)
  }

  override fun showAdError(slotTag: String, errorMessage: String?) {
    super.showAdError(slotTag, errorMessage)
  }

}
