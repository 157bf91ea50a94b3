package com.zenvitec.buzzsdkmediator.buzzbanner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zenvitec.buzzbanner.BuzzBanner
import com.zenvitec.buzzbanner.BuzzBannerConfig
import com.zenvitec.buzzbanner.BuzzBannerView
import com.zenvitec.buzzsdkmediator.databinding.BuzzBannerViewWrapperLayoutBinding

/**
 * The benefit SDK's banner slot: it holds a BuzzBannerView for the placement it is given when the
 * BuzzBanner module is in the app, and stays empty otherwise. Lifecycle calls go to that view.
 */
class BuzzBannerViewWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = BuzzBannerViewWrapperLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private var buzzBannerView: BuzzBannerView? = null

    fun setBuzzBannerConfig(placementId: String, bannerSize: BuzzBannerWrapper.BannerSize) {
        if (!BuzzBannerWrapper.isIntegrated) {
            return
        }
        val view = buzzBannerView ?: BuzzBannerView(context).also {
            binding.root.addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            buzzBannerView = it
        }
        view.setBuzzBannerConfig(
            BuzzBannerConfig.Builder()
                .placementId(placementId)
                .bannerSize(BuzzBanner.BannerSize.valueOf(bannerSize.name))
                .build()
        )
    }

    fun onResume() {
        buzzBannerView?.onResume()
    }

    fun onPause() {
        buzzBannerView?.onPause()
    }

    fun onDestroy() {
        buzzBannerView?.onDestroy()
    }
}
