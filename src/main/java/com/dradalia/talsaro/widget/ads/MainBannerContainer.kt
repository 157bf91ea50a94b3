/*
 * Shows one banner ad inside a FrameLayout and picks the view holder from the ad kind that the
 * slot request returns. A caller passes onBindView a request function, a listener and a click
 * handler. The container hides itself and runs the request, and on success bindBanner inflates the
 * matching layout, adds the holder's root view and binds the model. Holders report to the private
 * adListener, which hides and empties the container on a load error and forwards each event to the
 * caller's listener. A failure, a null model or an unknown kind leaves the container GONE.
 */
package com.dradalia.talsaro.widget.ads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.classnote.android.release.R
import com.dradalia.talsaro.network.model.ad.v2.BannerModel
import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.widget.recyclerview.BannerAdFitViewHolder
import com.dradalia.talsaro.widget.recyclerview.BannerBizboardViewHolder
import com.dradalia.talsaro.widget.recyclerview.BannerBizformViewHolder
import com.dradalia.talsaro.widget.recyclerview.BannerImageViewHolder
import com.dradalia.talsaro.widget.recyclerview.BaseViewHolder
import fh.AdEvents
import u2.ImageRequestBuilder
import logging.LogFacade

class MainBannerContainer : FrameLayout {
    companion object {
        private val TAG = MainBannerContainer::class.simpleName
    }

    /**
     * Holder for the banner now on screen; each supported bind replaces it, so only the latest
     * holder is referenced.
     */
    private var currentHolder: BaseViewHolder? = null
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Every holder gets this listener instead of the caller's, so a load error can hide and empty
     * the container before the event is passed on; adEventListener is read when each event fires,
     * so events go nowhere until onBindView has set it.
     */
    private val adListener: AdEvents.AdEventListener = object : AdEvents.AdEventListener {
        override fun onAdLoadError(adModel: BaseAdModel) {
            LogFacade.v(TAG, "onAdLoadError id:${adModel.id}")
            this@MainBannerContainer.visibility = View.GONE
            this@MainBannerContainer.removeAllViews()
            adEventListener?.onAdLoadError(adModel)
        }

        override fun onAdClick(adModel: BaseAdModel) {
            LogFacade.v(TAG, "onAdClick id:${adModel.id}")
            adEventListener?.onAdClick(adModel)
        }

        override fun onAdView(adModel: BaseAdModel) {
            LogFacade.v(TAG, "onAdView id:${adModel.id}")
            adEventListener?.onAdView(adModel)
        }

    }
    private var adEventListener: AdEvents.AdEventListener? = null
    /**
     * Read when a banner is clicked rather than captured, so a later onBindView also redirects
     * clicks from holders built earlier.
     */
    private var bannerClickListener: ((url: String) -> Unit)? = null

    fun onBindView(
        glide: ImageRequestBuilder,
        adEventListener: AdEvents.AdEventListener,
        apiBannerMain: (AdEvents.Callback<BannerModel>) -> Unit,
        onClickBanner: (url: String) -> Unit
    ) {
        LogFacade.v(TAG, "onBindView()")
        this.adEventListener = adEventListener
        this.bannerClickListener = onClickBanner
        // Hides and clears the old banner before the request so nothing stale shows while waiting;
        // the view becomes visible again only in bindBanner.
        this.visibility = View.GONE
        this.removeAllViews()
        apiBannerMain(object : AdEvents.Callback<BannerModel> {
            override fun onFailure(slotTag: String, message: String?): Boolean {
                LogFacade.v(TAG, "[banner] adV2 [$slotTag] onFailure : $message")
                this@MainBannerContainer.visibility = View.GONE
                this@MainBannerContainer.removeAllViews()
                return true
            }

            override fun onSuccess(slotTag: String, model: BannerModel?): Boolean {
                LogFacade.v(TAG, "[banner] adV2 [$slotTag] onSuccess")
                bindBanner(glide, slotTag, model)
                return true
            }
        })
    }

    private fun bindBanner(
        glide: ImageRequestBuilder,
        slotTag: String,
        model: BannerModel?
    ) {
        // Clearing first keeps at most one holder's view in the container; visibility is set
        // before the kind is checked and switched back to GONE for a null model or any kind not
        // listed below.
        this.removeAllViews()
        this.visibility = View.VISIBLE
        if (model != null) {
            LogFacade.v(TAG, "[banner] adV2 [$slotTag] ad_kind:${model.adKind}")
            when (model.adKind) {
                "creative" -> {
                    // Inflating with this as parent but attachToRoot false gives the root
                    // FrameLayout layout params, and addView then attaches it exactly once.
                    currentHolder = BannerImageViewHolder.newInstance(
                        LayoutInflater.from(context).inflate(R.layout.item_banner_image, this, false),
                        imageLoader = glide,
                        adEventListener = adListener,
                        onClickItem = {
                            bannerClickListener?.invoke(it)
                        }
                    )
                    addView(currentHolder!!.rootView)
                    currentHolder!!.onBindViewHolder(model)
                }
                "creative_bizform" -> {
                    currentHolder = BannerBizformViewHolder.newInstance(
                        LayoutInflater.from(context).inflate(R.layout.item_banner_kn_image_bizform, this, false),
                        imageLoader = glide,
                        adEventListener = adListener,
                        onClickItem = {
                            bannerClickListener?.invoke(it)
                        }
                    )
                    addView(currentHolder!!.rootView)
                    currentHolder!!.onBindViewHolder(model)
                }
                "kakao_bizboard" -> {
                    // The AdFit unit code is looked up from the slot tag reported by the request
                    // callback, not passed in by the caller.
                    currentHolder = BannerBizboardViewHolder.newInstance(
                        LayoutInflater.from(context).inflate(R.layout.item_banner_adfit_bizboard, this, false),
                        adEventListener = adListener,
                        adfitAdUnitCode = AdEvents.getInstance().getAdfitAdUnitCode(slotTag),
                    )
                    addView(currentHolder!!.rootView)
                    currentHolder!!.onBindViewHolder(model)
                }
                "adfit" -> {
                    currentHolder = BannerAdFitViewHolder.newInstance(
                        LayoutInflater.from(context).inflate(R.layout.item_banner_adfit, this, false),
                        adListener
                    )
                    addView(currentHolder!!.rootView)
                    currentHolder!!.onBindViewHolder(model)
                }
                else -> {
                    LogFacade.v(TAG, "[banner] adV2 notSupportType : ${model.adKind}")
                    this.visibility = View.GONE
                }
            }
        } else {
            this.visibility = View.GONE
        }
    }
}
