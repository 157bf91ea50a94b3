/*
 * Attaches one BuzzNative's ad to a fixed set of views through that ad's pool. A Builder checks
 * the six required views and wraps them, with the optional overlay and sponsored layouts, in view
 * components. bind records the native and its pool, then hands the native's ad key and the
 * components to the pool. unbind and dispose need a prior bind, or they log and throw
 * IllegalStateException.
 */
package com.zenvitec.buzzbenefit.buzznative

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2PoolInternal
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewComponents
import com.zenvitec.buzzad.benefit.presentation.media.BuzzMediaViewInternal
import com.zenvitec.buzzbenefit.BuzzCtaView
import com.zenvitec.booster.internal.library.logger.BuzzLog

/**
 * The constructor is private, so instances come only from Builder.build, after every required view
 * has been checked.
 */
public class BuzzNativeViewBinder private constructor(private val viewComponents: NativeAd2ViewComponents) {
    /**
     * Set only by bind; a later bind replaces both with the new native's values.
     */
    private lateinit var pool: NativeAd2PoolInternal
    private lateinit var native: BuzzNative

    fun bind(buzzNative: BuzzNative) {
        native = buzzNative
        pool = buzzNative.pool
        // The pool binds the ad identified by the native's key to these view components.
        pool.bind(buzzNative.adKey, viewComponents)
    }

    /**
     * Releases all resources.
     */
    fun dispose() {
        // Throws rather than doing nothing when bind never ran, so a dispose before bind surfaces
        // as an error.
        if (!::native.isInitialized || !::pool.isInitialized) {
            val e = IllegalStateException("BuzzAdBenefitNativeViewBinder is not bound.")
            BuzzLog.d("Fail to dispose: ", e)
            throw e
        }
        viewComponents.dispose()
        native.dispose()
        pool.dispose()
    }

    fun unbind() {
        // Checking pool alone suffices: bind assigns native before pool, so an initialized pool
        // implies native is set too.
        if (!::pool.isInitialized) {
            val e = IllegalStateException("BuzzAdBenefitNativeViewBinder is not bound.")
            BuzzLog.d("Fail to unbind: ", e)
            throw e
        }
        // Unlike dispose, this makes no dispose call on the views, the native or the pool.
        pool.unbind(native.adKey, viewComponents)
    }

    companion object

    /**
     * Setters return this for chaining; if one is called more than once, the last value wins.
     */
    class Builder {
        private var adView: BuzzNativeAdView? = null
        private var mediaView: BuzzMediaViewInternal? = null
        private var ctaView: BuzzCtaView? = null
        private var titleTextView: TextView? = null
        private var descriptionTextView: TextView? = null
        private var iconImageView: ImageView? = null
        private var nativeOverlayViewLayout: ViewGroup? = null
        private var sponsoredLayout: ViewGroup? = null

        fun buzzNativeAdView(buzzNativeAdView: BuzzNativeAdView): Builder {
            this.adView = buzzNativeAdView
            return this
        }

        fun buzzMediaView(buzzMediaView: BuzzMediaViewInternal): Builder {
            this.mediaView = buzzMediaView
            return this
        }

        fun buzzCtaView(buzzCtaView: BuzzCtaView): Builder {
            this.ctaView = buzzCtaView
            return this
        }

        fun titleTextView(titleTextView: TextView): Builder {
            this.titleTextView = titleTextView
            return this
        }

        fun descriptionTextView(descriptionTextView: TextView): Builder {
            this.descriptionTextView = descriptionTextView
            return this
        }

        fun iconImageView(iconImageView: ImageView): Builder {
            this.iconImageView = iconImageView
            return this
        }

        fun nativeOverlayViewLayout(nativeOverlayViewLayout: ViewGroup): Builder {
            this.nativeOverlayViewLayout = nativeOverlayViewLayout
            return this
        }

        fun sponsoredLayout(sponsoredLayout: ViewGroup): Builder {
            this.sponsoredLayout = sponsoredLayout
            return this
        }

        @Throws(Exception::class)
        fun build(): BuzzNativeViewBinder {
            // Six views are required and checked in this order, so the first missing one names the
            // exception; the overlay and sponsored layouts may stay null.
            if (adView == null) {
                throw Exception("BuzzNativeAdView is not bound.")
            }
            if (mediaView == null) {
                throw Exception("MediaView is not bound.")
            }
            if (ctaView == null) {
                throw Exception("CtaView is not bound.")
            }
            if (titleTextView == null) {
                throw Exception("TitleTextView is not bound.")
            }
            if (descriptionTextView == null) {
                throw Exception("DescriptionTextView is not bound.")
            }
            if (iconImageView == null) {
                throw Exception("IconImageView is not bound.")
            }

            // Each !! follows a null check above; the two optional layouts pass through as null
            // when unset.
            return BuzzNativeViewBinder(
                NativeAd2ViewComponents(
                    buzzNativeAdView = adView!!,
                    buzzMediaView = mediaView!!,
                    buzzCtaView = ctaView!!,
                    titleTextView = titleTextView!!,
                    descriptionTextView = descriptionTextView!!,
                    iconImageView = iconImageView!!,
                    customNativeOverlayViewLayout = nativeOverlayViewLayout,
                    sponsoredLayout = sponsoredLayout,
                ),
            )
        }
    }
}
