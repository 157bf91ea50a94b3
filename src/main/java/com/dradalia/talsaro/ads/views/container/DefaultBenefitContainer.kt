/*
 * Container for a single targeted ad. Updates are dispatched only once targetAdId is nonzero, and
 * that id is the one entry in the request data. Failures are sorted by code: player and
 * decoder-init errors go to the listener before the base handling, and decoder-init also sends an
 * analytics event. A click-submit error goes to the listener alone, and on retry it goes back to
 * the ad view instead of rebinding the container.
 */
package com.dradalia.talsaro.ads.views.container

import android.content.Context
import android.util.AttributeSet
import androidx.core.os.bundleOf
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.ads.AdError
import com.dradalia.talsaro.ads.base.BaseAdContainer
import kotlin.jvm.JvmOverloads

class DefaultBenefitContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseAdContainer(context, attrs, defStyleAttr) {

  /**
   * Zero means unset and blocks every update.
   */
  var targetAdId: Long = 0L

  override fun canDispatchUpdate() = targetAdId != 0L

  override fun onErrorRetry(errorCode: Int) {
    if (errorCode == AdError.ERROR_ON_SUBMIT_CLICK.code) {
      adView?.onErrorRetry(errorCode)
    } else {
      onBindAdContainer()
    }
  }

  override fun onAdFailed(errorCode: Int, adModel: BaseAdModel) {
    when {
      errorCode == AdError.ERROR_ON_PLAYER_ERROR.code -> {
        kAdListener?.onAdFailed(errorCode, adModel)
        super.onAdFailed(errorCode, adModel)
      }

      errorCode == AdError.ERROR_ON_PLAYER_DECODER_INIT.code -> {
        kAdListener?.onAdFailed(errorCode, adModel)
        gaEventListener?.reportGaEvent(getReportAdVideoDecoderInitFailed())
        super.onAdFailed(errorCode, adModel)
      }
      errorCode == AdError.ERROR_ON_SUBMIT_CLICK.code -> {
        kAdListener?.onAdFailed(errorCode, adModel)
      }
      else -> super.onAdFailed(errorCode, adModel)
    }
  }

  override val data: HashMap<String, String>
    get() = HashMap<String, String>().apply {
      put("adId", targetAdId.toString())
    }

  private fun getReportAdVideoDecoderInitFailed() = bundleOf(
    "action" to "ad_video_decoder_init_fail"
  )
}
