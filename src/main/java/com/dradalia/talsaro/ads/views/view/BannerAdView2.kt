/*
 * Shows one banner ad with a background image loaded by Glide, inside a card tinted with the
 * creative's background color. Binding starts in onBindAdView. An empty model hides the banner;
 * any other model gets its click listener, card color and image request set up.
 * BannerGlideListener later shows the banner and reports load success or failure back to this
 * view. The base-class hooks pass impression, visibility and error data to shared extension
 * functions on the same binding, and onMeasure ties the height to the width.
 */
package com.dradalia.talsaro.ads.views.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.ad.v2.BannerModel
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.DimenIds
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.ads.base.BaseAdView
import com.dradalia.talsaro.ads.extension.adViewAddImp
import com.dradalia.talsaro.ads.extension.adViewAddModelInfo
import com.dradalia.talsaro.ads.extension.adViewAddViewVisiblePercent
import com.dradalia.talsaro.ads.extension.adViewUpdateImp
import com.dradalia.talsaro.ads.extension.adViewUpdateVisiblePercent
import ads.ImageRequestOptions
import app.databinding.BannerKnImageBizformBinding
import util.ColorParser

class BannerAdView2(context: Context) : BaseAdView(context) {

    private val binding: BannerKnImageBizformBinding

    init {
        // Inflated with attachToRoot true, so the banner layout becomes this view's child and
        // every hook below works on this one binding.
        binding =
            BannerKnImageBizformBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onAdLoadedHook() {
        adViewAddImp(binding)
    }

    /**
     * Models other than BannerModel are skipped here without an error.
     */
    override fun onAdImpressionHook(adModel: BaseAdModel) {
        (adModel as? BannerModel)?.let {
            adViewAddModelInfo(binding, it)
        }
    }

    override fun onAdImpressionEndHook() {
        adViewAddViewVisiblePercent(binding)
    }

    override fun onAdCompleted(adModel: BaseAdModel) {
        (adModel as? BannerModel)?.let {
            openLinkUrl(it.creative?.link)
        }
    }

    override fun onBindAdView(baseAdModel: BaseAdModel) {
        super.onBindAdView(baseAdModel)
        // Hard cast: binding any other model type throws ClassCastException.
        val model = baseAdModel as BannerModel
        val adModel = if (model.isEmpty()) null else model

        with(binding) {
            // An empty model hides the banner and returns without a click listener and without
            // reporting a failure.
            if (adModel == null) {
                layoutBanner.isVisible = false
                return
            }

            // The listener gets the model only after it is known to be non-empty.
            layoutBanner.setOnClickListener(AdClickListener2(3, this@BannerAdView2, model))

            // ColorParser receives the banner_kakao_adfit_bg color as its second argument. The
            // resulting color both tints the card and becomes the image placeholder, so the area
            // shows that color while the image loads.
            ColorParser.parseColor(
                adModel.creative?.background,
                ViewUtils.getColor(ResourceIds2.banner_kakao_adfit_bg)
            ).apply {
                knBizformView.setCardBackgroundColor(this)
                val bgImageUrl = adModel.creative?.image?.bgToMatchesDevice
                with(imgBanner) {
                    // Without an image URL the banner cannot be shown at all
                    if (bgImageUrl == null || glide.load(bgImageUrl).apply(
                            ImageRequestOptions.requestOption.placeholder(ColorDrawable(this@apply))
                        ).listener(
                            BannerGlideListener(this@BannerAdView2, binding, adModel, bgImageUrl)
                        ).into(
                            this
                        ) == null
                    ) {
                        layoutBanner.isVisible = false
                        // This matches BannerGlideListener.onLoadFailed, so a missing URL and a
                        // failed download both hide the banner and report -1 with the model.
                        onAdFailed(-1, adModel)
                    }
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)

        // Integer math, for example a width of 1029 px gives 1029 * 86 = 88494, and 88494 / 343 =
        // 258 px.
        val ratioHeight = (width * (100 - 14)) / 343

        // 배너의 최대 height 는 값이 있는 경우에만 사용.
        val maxHeight = resources.getDimensionPixelSize(
            DimenIds.adfit_bizboard_max_height
        )
        // A positive maxHeight below the ratio height caps it. With a ratio of 258 and a maxHeight
        // of 200 the result is 200, while a maxHeight of 0 or 300 leaves 258.
        val measuredHeight = if (maxHeight in 1 until ratioHeight) {
            maxHeight
        } else {
            ratioHeight
        }
        // Both sizes are passed as EXACTLY, so the computed height replaces whatever height the
        // parent asked for.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
        )
    }

    override fun onImpressionTimeRecorded(adModel: BaseAdModel, impressionTime: Long) {
        adViewUpdateImp(binding, impressionTime)
    }

    override fun onAdErrorHandled(visiblePercent: Int) {
        adViewUpdateVisiblePercent(binding, visiblePercent)
    }
}
