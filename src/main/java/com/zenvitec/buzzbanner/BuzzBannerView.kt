/*
 * Hosts an adcash BannerAdView and configures it from XML attributes or a BuzzBannerConfig, taking
 * app keys and the age flag from BuzzBanner's companion state. Callbacks from the inner view are
 * converted, passed to the current BuzzBannerViewListener and used to toggle visibility. Lifecycle
 * calls do nothing until a placement id is set, and onResume reports missing setup to the
 * listener.
 */
package com.zenvitec.buzzbanner

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenrovel.cashblock.unit.adcash.AppKeySetting
import com.zenrovel.cashblock.unit.adcash.view.BannerAdView
import com.zenvitec.buzzbanner.databinding.BuzzBannerViewLayoutBinding
import com.zenvitec.booster.internal.library.logger.BuzzLog
import kotlin.DeprecationLevel
import kotlin.ReplaceWith
import kotlin.jvm.JvmOverloads

class BuzzBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    private lateinit var binding: BuzzBannerViewLayoutBinding
    private var placementId: String? = null
    private var bannerSize: BuzzBanner.BannerSize = BuzzBanner.BannerSize.W320XH50
    /**
     * No-op default, so the inner view has a listener before the host installs one.
     */
    private var listener: BuzzBannerViewListener = object : BuzzBannerViewListener {
        override fun onClicked() {
        }

        override fun onFailed(adError: AdError) {
        }

        override fun onLoaded() {
        }
    }

    init {
        binding = BuzzBannerViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        setBuzzBannerViewListener(listener)

        if (attrs != null) {
            val a = context.theme.obtainStyledAttributes(attrs, R.styleable.BuzzBannerView, 0, 0)
            try {
                // The bz_banner_size integer indexes BannerSize in declaration order: 1 gives
                // W320XH100, and a missing attribute gives 0, W320XH50.
                bannerSize = BuzzBanner.BannerSize.values()[a.getInteger(
                    R.styleable.BuzzBannerView_bz_banner_size,
                    0
                )]
                placementId = a.getString(R.styleable.BuzzBannerView_bz_placement_id)
                // Without an XML placement id the size read above is only stored in the field and
                // is not pushed to the inner view until setBuzzBannerConfig runs.
                if (placementId != null) {
                    setPlacementId(placementId!!)
                    setBannerAdSize(bannerSize)
                }
            } finally {
                a.recycle()
            }
        }
    }

    private fun setBannerAdSize(bannerSize: BuzzBanner.BannerSize) {
        val zenrovelBannerSize = BuzzBanner.BannerSize.convertToZenrovelSize(bannerSize)
        this.bannerSize = bannerSize
        binding.bannerAdView.setBannerAdSize(zenrovelBannerSize)
    }

    private fun setPlacementId(placementId: String) {
        this.placementId = placementId
        binding.bannerAdView.setPlacementId(placementId)
        // Keys are pushed on every placement change; when init has not run, the current listener
        // is told synchronously, which during XML inflation is the no-op default.
        if(BuzzBanner.appId != null && BuzzBanner.appSecret != null) {
            binding.bannerAdView.setAppKeySetting(
                AppKeySetting(
                    BuzzBanner.appId!!,
                    BuzzBanner.appSecret!!,
                    BuzzBanner.ageVerifier.isVerified()
                )
            )
        } else {
            // The secret itself is never written to the log
            val maskedSecret = if (BuzzBanner.appSecret == null) "null" else "****"
            val message = "BuzzBanner is not initialized. appId: ${BuzzBanner.appId}, appSecret: $maskedSecret"
            BuzzLog.e(TAG, message)
            listener.onFailed(AdError(errorMessage = message))
        }

    }

    /**
     * Applies the size, then the placement id and keys, then redraws and remeasures the view for
     * the new size.
     */
    fun setBuzzBannerConfig(buzzBannerConfig: BuzzBannerConfig) {
        setBannerAdSize(buzzBannerConfig.bannerSize)
        setPlacementId(buzzBannerConfig.placementId)
        invalidate()
        requestLayout()
    }

    /**
     * The adapter captures the parameter rather than the field, so each call installs a fresh
     * adapter bound to that listener.
     */
    fun setBuzzBannerViewListener(listener: BuzzBannerViewListener) {
        this.listener = listener
        binding.bannerAdView.setListener(object: BannerAdView.Listener{
            override fun onClicked() {
                listener.onClicked()
                BuzzLog.d(TAG, "onClicked")
            }

            override fun onFailed(adError: com.zenrovel.cashblock.unit.adcash.AdError) {
                listener.onFailed(AdError.map(adError))

                // Collapses the view on failure so an empty banner takes no space; onLoaded shows
                // it again.
                binding.bannerAdView.visibility = View.GONE
                BuzzLog.d(TAG, "onFailed: ${adError.errorMessage}")
            }

            override fun onLoaded() {
                listener.onLoaded()
                binding.bannerAdView.visibility = View.VISIBLE

                BuzzLog.d(TAG, "onLoaded")
            }
        })
    }

    fun onDestroy() {
        // Until a placement id is set, the inner view is never paused or destroyed.
        if(placementId != null) {
            binding.bannerAdView.onDestroy()
        }
    }

    fun onPause() {
        if(placementId != null) {
            binding.bannerAdView.onPause()
        }
    }

    fun onResume() {
        // Checks only the initialized flag, not appId and appSecret; each failure returns before
        // the inner view resumes.
        if (!BuzzBanner.initialized) {
            val message = "BuzzBanner is not initialized."
            listener.onFailed(AdError(errorMessage = message))
            return
        } else if(placementId == null) {
            val message = "PlacementId is not set."
            listener.onFailed(AdError(errorMessage = message))
            return
        }
        binding.bannerAdView.onResume()
    }

    @Deprecated(
        message = "Use onResume() instead.",
        replaceWith = ReplaceWith("onResume()"),
        level = DeprecationLevel.WARNING
    )
    /**
     * The activity argument is ignored.
     */
    fun onResume(activity: Activity) {
        onResume()
    }

    companion object {
        private const val TAG = "BuzzBannerView"
    }
}
