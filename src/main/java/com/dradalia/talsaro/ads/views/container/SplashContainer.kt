/*
 * Splash ad container that tracks how long the splash should stay up and shows a default logo when
 * the ad fails. loadAd reads the duration from a SplashModel creative, and showAdError makes the
 * container visible, adds the logo and restores the default. getDuration then trims that value by
 * the main-entry time stored in preferences, so it is meaningful only after a load or an error.
 */
package com.dradalia.talsaro.ads.views.container

import android.content.Context
import android.util.AttributeSet
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.talsaro.data.model.ad.v2.SplashModel
import com.dradalia.talsaro.ads.base.BaseAdContainer
import com.dradalia.talsaro.ads.views.view.SplashLogoImageView
import kotlin.jvm.JvmOverloads
import logging.LazyLogFacade
import board.cache.AppPreference
import app.di2.AppComponent
import dagger.hilt.EntryPoints

class SplashContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseAdContainer(context, attrs, defStyleAttr) {

  private val pref: AppPreference by lazy {
    EntryPoints.get(context.applicationContext, AppComponent::class.java).appPreference
  }
  private var splashDuration = 1500L

  override fun loadAd(slotTag: String, adModel: BaseAdModel?) {
    super.loadAd(slotTag, adModel)
    // Non-positive, missing or non-splash values fall back to 1500.
    splashDuration = (adModel as? SplashModel)?.creative?.durationLong?.takeIf { it > 0 } ?: 1500L
  }

  override fun showAdError(slotTag: String, errorMessage: String?) {
    super.showAdError(slotTag, errorMessage)
    visibility = VISIBLE
    showDefaultSplash()
    splashDuration = 1500L
  }

  // Shortens the splash by the time already spent entering main, if any remains
  fun getDuration() = splashDuration.let {
    val duration = pref.entryMainDuration
    val remain = it - duration.coerceAtLeast(0L)
    // For example, 1500 with an entry time of 400 gives 1100, while an entry time of 2000 gives a
    // remain of -500, so the full 1500 is used.
    val result = (if (remain > 0) remain else it)

    LazyLogFacade.d(TAG) { "duration: $result, splashDuration: $it, remain: $remain, entryMainDuration: $duration" }
    result
  }

  fun showDefaultSplash() {
    LazyLogFacade.v(TAG) { "showDefaultSplash" }

    SplashLogoImageView(context).apply {
      this@SplashContainer.addView(rootView)
      displayDefaultLogo()
    }
  }
  companion object
}
