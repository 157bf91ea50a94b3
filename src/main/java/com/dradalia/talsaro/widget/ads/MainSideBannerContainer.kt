/*
 * Hosts one side banner ad, fetched asynchronously and drawn by the view holder that matches its
 * ad kind. onBindView must be called first: it stores the listener and click callback, hides and
 * clears the container, then launches the banner request on the host lifecycle's coroutine scope.
 * A successful result reaches doSuccess, which inflates a layout for creative_bizform, creative or
 * kakao_bizboard, adds the holder's root view and binds the model. An unknown kind, a null model
 * or a failed request leaves the container gone and empty.
 */
package com.dradalia.talsaro.widget.ads

import analytics.AdListener
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.coroutineScope
import com.bumptech.glide.RequestManager
import com.talsaro.ad.slot.SlotBanner
import com.talsaro.common.ext.lifecycleOwner
import com.talsaro.data.model.ad.v2.BannerModel
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.debug.DebugToast
import com.dradalia.talsaro.domain.usecase.AdBannerUseCase
import com.dradalia.talsaro.widget.recyclerview.AdBizformViewHolder
import com.dradalia.talsaro.widget.recyclerview.BannerAdFitBizBoardViewHolder
import com.dradalia.talsaro.widget.recyclerview.BannerViewHolder2
import app.ad.code.AdFitUnitCode
import kotlinx.coroutines.launch
import logging.LazyLogFacade
import ads.AdEventListener2
import app.di2.AppComponent
import dagger.hilt.EntryPoints

class MainSideBannerContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
    }

    /**
     * Set in onBindView and used only to append onMergeBizform output to creative banner click
     * strings.
     */
    private var adEventListener: AdEventListener2? = null

    // 배너 클릭시
    private var onClickBanner: ((String) -> Unit)? = null

    /**
     * Resolved through the Hilt entry point on the application context the first time a launched
     * request reads it.
     */
    private val adBannerUseCase: AdBannerUseCase by lazy { EntryPoints.get(context.applicationContext, AppComponent::class.java).adBannerUseCase }

    /**
     * Every callback is empty, so view, click and error events raised by the holders are dropped
     * here rather than forwarded to adEventListener.
     */
    private val holderCallback = object : AdEventListener2 {
        override fun onAdLoadError(adModel: BaseAdModel) {
        }

        override fun onAdView(adModel: BaseAdModel) {
        }

        override fun onAdClick(adModel: BaseAdModel) {
        }

        override fun onAdViewEx(adModel: BaseAdModel, tag: String) {
        }

        override fun onAdClickEx(adModel: BaseAdModel, tag: String) {
        }
    }

    private fun doSuccess(glide: RequestManager, unitCode: String, model: BannerModel?) {
        // Clearing first means a repeated success replaces the previous banner instead of stacking
        // a second view.
        removeAllViews()
        visibility = VISIBLE

        model?.let { banner ->
            DebugToast().showDebugToast(context, "[banner $unitCode]\nad_kind:${banner.adKind}", "AdType")
            LazyLogFacade.v("MainSideBannerContainer") { "Banner AdLocation: $unitCode ${banner.adKind}" }
            when (banner.adKind) {
                "creative_bizform" -> {
                    val view = LayoutInflater.from(context).inflate(LayoutResourceIds.item_banner_kn_image_bizform, this@MainSideBannerContainer, false)
                    // Bizform clicks are forwarded unchanged to the onClickBanner stored in
                    // onBindView.
                    AdBizformViewHolder(view, glide, holderCallback, onClick = {
                        onClickBanner?.invoke(it)
                    }).apply {
                        addView(rootView)
                        onBindViewHolder(banner)
                    }
                }
                "creative" -> {
                    val view = LayoutInflater.from(context).inflate(LayoutResourceIds.item_side_banner_image, this@MainSideBannerContainer, false)

                    // Plain creative clicks never reach onClickBanner. Instead this lambda returns
                    // the click string with the listener's onMergeBizform result appended, and the
                    // holder decides what to do with that value.
                    BannerViewHolder2(view, glide, holderCallback, onClick = {
                        val code = adEventListener?.onMergeBizform(it)
                        LazyLogFacade.v("MainSideBannerContainer") { "creative ($it + $code)" }
                        it + code
                    }).apply {
                        addView(rootView)
                        onBindViewHolder(banner)
                    }
                }
                "kakao_bizboard" -> {
                    val view = LayoutInflater.from(context).inflate(LayoutResourceIds.item_banner_adfit_bizboard, this@MainSideBannerContainer, false)

                    // The slot unit code is mapped to a separate AdFit code that the bizboard
                    // holder needs.
                    val code = AdFitUnitCode.getCode(unitCode)
                    BannerAdFitBizBoardViewHolder(view,
                        holderCallback,
                        code
                    ).apply {
                        addView(rootView)
                        shown = true
                        onBindViewHolder(banner)
                    }
                }
                else -> {
                    LazyLogFacade.w("MainSideBannerContainer") { "Unsupported ad_kind: $unitCode ${banner.adKind}" }
                    // The container is already empty here because its views were removed at the
                    // top of this method.
                    visibility = GONE
                }
            }
        } ?: run {
            visibility = GONE
        }
    }

    fun onBindView(
        glide: RequestManager,
        adEventListener: AdEventListener2,
        analyticsApiLogger: AdListener<*>,
        onClickBanner: (String) -> Unit,
    ) {
        LazyLogFacade.v("MainSideBannerContainer") { "onBindView" }
        this.adEventListener = adEventListener
        this.onClickBanner = onClickBanner

        // Hiding and clearing before the request keeps an earlier banner from showing while the
        // new one loads.
        visibility = GONE
        removeAllViews()

        // If the context has no lifecycle owner, no request is made and the container stays hidden
        // and empty. Launching on the lifecycle scope cancels the request when that lifecycle is
        // destroyed.
        context.lifecycleOwner()?.lifecycle?.coroutineScope?.launch {
            adBannerUseCase.getBanner(
                SlotBanner.BANNER_SIDE,
                { unitCode, model ->
                    LazyLogFacade.v("MainSideBannerContainer") { "[banner] adV2 [$unitCode] onSuccess" }
                    doSuccess(glide, unitCode, model)
                },
                { unitCode, msg ->
                    LazyLogFacade.w("MainSideBannerContainer") { "[banner] adV2 [$unitCode] onFailure : $msg" }
                    visibility = GONE
                    removeAllViews()
                },
                {
                    // The third callback is where analyticsApiLogger records the request; when it
                    // runs is up to getBanner.
                    analyticsApiLogger.onRequest()
                }
            )
        }
    }
}
