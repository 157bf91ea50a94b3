/*
 * Binds one image banner ad into a recycler row. An empty model hides the row. Otherwise the row
 * gets a click dispatcher, a card background parsed from the creative with a resource color as
 * fallback, a posted resize task and a Glide image load. That load's BannerLoadListener later
 * shows or hides the row and reports the result. With no device-matching image URL, the row is
 * hidden and a load error is reported at once.
 */
package com.dradalia.talsaro.widget.recyclerview

import ads.AdEventListener2
import android.graphics.drawable.ColorDrawable
import android.view.View
import app.databinding.BannerKnImageBizformBinding2
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.ad.v2.BannerModel
import com.dradalia.talsaro.ResourceIds2
import util.ColorParser

class AdBizformViewHolder(
    itemView: View,
    val glide: RequestManager,
    adEventListener: AdEventListener2,
    val gaEventListener: (String, String?, String?, Long?) -> Unit = { _, _, _, _ -> },
    val onClick: (String) -> Unit,
) : BaseAdViewHolder(itemView, adEventListener),
    BannerPaddingSetter {

    val binding = BannerKnImageBizformBinding2.bind(itemView)

    override fun onBindViewHolder(bannerModel: BannerModel) {
        // Empty models become null here, so the single null check below covers both the empty and
        // the hidden case.
        val banner = bannerModel.takeIf { !it.isEmpty() }

        binding.apply {
            if (banner == null) {
                layoutBanner.visibility = View.GONE
                return
            }
            with(layoutBanner) {
                setOnClickListener(OnClickDispatcher(0, this@AdBizformViewHolder, banner))
            }

            val bgColor = ColorParser.parseColor(banner.creative?.background, ViewUtils.getColor(ResourceIds2.banner_kakao_adfit_bg))
            knBizformView.apply {
                setCardBackgroundColor(bgColor)
                // Posted so the resize runs after layout, once the card has a measured width; kind
                // 0 selects the CardView branch of BannerResizeTask.
                post(BannerResizeTask(knBizformView, 0))
            }

            banner.creative?.image?.run {
                val url = bgToMatchesDevice ?: return@run
                // into returns a target, so the trailing run returns from onBindViewHolder and
                // leaves visibility to BannerLoadListener; only a missing URL falls through to the
                // hide-and-error lines below.
                glide.load(url)
                    .apply(RequestOptions().placeholder(ColorDrawable(bgColor)))
                    .listener(BannerLoadListener(this@AdBizformViewHolder, this@apply, banner, bannerModel, url))
                    .into(imgBanner)
                    ?.run { return }
            }
            layoutBanner.visibility = View.GONE
            adEventListener.onAdLoadError(banner)
        }
    }

    override fun setBannerPadding(left: Int, top: Int, right: Int, bottom: Int) = binding.layoutBanner.setPadding(left, top, right, bottom)

    companion object {
        private val TAG = AdBizformViewHolder::class.simpleName
    }
}
