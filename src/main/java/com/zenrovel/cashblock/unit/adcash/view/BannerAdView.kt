package com.zenrovel.cashblock.unit.adcash.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zenrovel.cashblock.unit.adcash.AdError
import com.zenrovel.cashblock.unit.adcash.AppKeySetting
import com.zenrovel.cashblock.unit.adcash.BannerAdSize

/**
 * A view that shows a banner ad for its placement once resumed. No ad server is part of this build,
 * so each resume reports a no-ad failure to the listener and the view stays empty.
 */
class BannerAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    interface Listener {
        fun onClicked()
        fun onFailed(adError: AdError)
        fun onLoaded()
    }

    private var bannerAdSize: BannerAdSize? = null
    private var placementId: String? = null
    private var appKeySetting: AppKeySetting? = null
    private var listener: Listener? = null

    fun setBannerAdSize(bannerAdSize: BannerAdSize) {
        this.bannerAdSize = bannerAdSize
    }

    fun setPlacementId(placementId: String) {
        this.placementId = placementId
    }

    fun setAppKeySetting(appKeySetting: AppKeySetting) {
        this.appKeySetting = appKeySetting
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun onResume() {
        post { listener?.onFailed(AdError(0, "no-ad: no banner for placement $placementId")) }
    }

    fun onPause() {
    }

    fun onDestroy() {
        listener = null
    }
}
