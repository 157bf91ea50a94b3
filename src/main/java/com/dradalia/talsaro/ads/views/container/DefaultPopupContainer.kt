/*
 * Popup container that rebinds itself on every retry, whatever the error code. Player and
 * decoder-init failures are reported only to the listener and skip the base failure handling, and
 * decoder-init also sends an analytics event. One load error just clears adView, and every other
 * code falls through to the base class.
 */
package com.dradalia.talsaro.ads.views.container

import android.content.Context
import android.util.AttributeSet
import androidx.core.os.bundleOf
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.ads.AdError
import com.dradalia.talsaro.ads.base.BaseAdContainer
import kotlin.jvm.JvmOverloads

class DefaultPopupContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseAdContainer(context, attrs, defStyleAttr) {

  override fun onBindAdContainer() {
    super.onBindAdContainer()
  }

  override fun onErrorRetry(errorCode: Int) {
    onBindAdContainer()
  }

  override fun onAdFailed(errorCode: Int, adModel: BaseAdModel) {
    when {
      errorCode == AdError.ERROR_ON_PLAYER_ERROR.code -> {
        kAdListener?.onAdFailed(errorCode, adModel)
      }

      errorCode == AdError.ERROR_ON_PLAYER_DECODER_INIT.code -> {
        kAdListener?.onAdFailed(errorCode, adModel)
        gaEventListener?.reportGaEvent(getReportAdVideoDecoderInitFailed())
      }

      // Only the reference is cleared; no listener or base call is made.
      errorCode == AdError.ERROR_ON_KAKAO_ADFIT_LOAD.code -> {
        adView = null
      }

      else -> super.onAdFailed(errorCode, adModel)
    }
  }

  private fun getReportAdVideoDecoderInitFailed() = bundleOf(
    "action" to "ad_video_decoder_init_fail"
  )
}
