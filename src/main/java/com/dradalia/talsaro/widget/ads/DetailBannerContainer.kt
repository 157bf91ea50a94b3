/*
 * A FrameLayout that hosts one banner ad and reads its optional paddings once, at construction.
 * onBindView stores the event listener and passes a BannerLoadCallback, built from this container,
 * Glide and the click callback, to the caller-supplied apiBanner function. doSuccess takes the
 * same Glide and click callback and picks a view holder by the model's ad kind. It inflates the
 * holder's layout, applies the paddings, adds the view, and then trims older children.
 * adEventListener is lateinit, so onBindView must run before anything reads it.
 */
package com.dradalia.talsaro.widget.ads

import adbanner.AdBannerData
import ads.AdEventListener2
import app.ad.code.AdFitUnitCode
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import com.bumptech.glide.RequestManager
import com.talsaro.data.model.ad.v2.BannerModel
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.StyleableIds
import com.dradalia.talsaro.debug.DebugToast
import com.dradalia.talsaro.widget.recyclerview.BannerPaddingSetter
import com.dradalia.talsaro.widget.recyclerview.AdBizformViewHolder
import com.dradalia.talsaro.widget.recyclerview.BannerAdFitBizBoardViewHolder
import logging.LazyLogFacade

/**
 * A [FrameLayout] that shows a banner ad, using the paddings given by its XML attributes.
 */
class DetailBannerContainer @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Holds -1 when the XML attribute is absent, which turns padding off in setBannerPadding.
     */
    private val horizontalPadding: Int
    private val verticalPadding: Int

    init {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.DetailBannerContainer)

        // getDimensionPixelSize converts the dimension to pixels and returns the -1 default when
        // the attribute is not set.
        horizontalPadding = typedArray.getDimensionPixelSize(StyleableIds.DetailBannerContainer_horizontalPadding, -1)
        verticalPadding = typedArray.getDimensionPixelSize(StyleableIds.DetailBannerContainer_verticalPadding, -1)

        // The TypedArray must be recycled after reading, and the values are already copied into
        // the fields.
        typedArray.recycle()
    }

    /**
     * Reading this before onBindView assigns it throws UninitializedPropertyAccessException.
     */
    internal lateinit var adEventListener: AdEventListener2

    /**
     * Sets padding on the inner ad banner layout when both paddings are given.
     */
    private fun setBannerPadding(adBannerLayout: BannerPaddingSetter) {
        // Both paddings must be set; for example, with horizontal 16px and vertical missing (-1),
        // nothing is applied and the holder keeps its layout's own padding.
        if (horizontalPadding >= 0 && verticalPadding >= 0) {
            adBannerLayout.setBannerPadding(horizontalPadding, verticalPadding,
                    horizontalPadding, verticalPadding)
        }
    }

    /**
     * This single handler is shared by every holder that this container creates.
     */
    private val clickHandler: AdClickHandler = AdClickHandler(this)

    fun onBindView(glide: RequestManager, adEventListener: AdEventListener2, apiBanner: (AdBannerData) -> Unit, onClickBanner: (String) -> Unit) {
        LazyLogFacade.v("DetailBannerContainer") { "DetailBannerContainer" }

        this.adEventListener = adEventListener
        // The banner result comes back through the callback handed to apiBanner, not through a
        // return value.
        apiBanner(BannerLoadCallback(this, glide ,onClickBanner))
    }

    /**
     * Shows the loaded banner by its ad kind, or hides the container when there is none.
     */
    internal fun doSuccess(glide: RequestManager, bannerKey: String, model: BannerModel?, onClickBanner: (String) -> Unit) {
        // The container is made visible first, and the unsupported-kind and null-model branches
        // hide it again.
        visibility = View.VISIBLE
        if (model != null) {
            DebugToast().showDebugToast(context, "[banner $bannerKey]\nad_kind:${model.adKind}", "AdType")
            LazyLogFacade.v("DetailBannerContainer") { "[banner $bannerKey] ad_kind: ${model.adKind}" }
            when (model.adKind) {
                "kakao_bizboard" -> {
                    // Inflating with attachToRoot false gives the view this parent's layout params
                    // without attaching it; addView attaches it below.
                    val view = LayoutInflater.from(context).inflate(LayoutResourceIds.item_banner_adfit_bizboard, this, false)
                    val code = AdFitUnitCode.getCode(bannerKey)
                    val holder = BannerAdFitBizBoardViewHolder(view, clickHandler, code)
                    setBannerPadding(holder)
                    addView(holder.rootView)
                    holder.setShown(true)
                    holder.onBindViewHolder(model)
                }
                "creative_bizform" -> {
                    val view = LayoutInflater.from(context).inflate(LayoutResourceIds.item_banner_kn_image_bizform, this, false)
                    val holder = AdBizformViewHolder(view, glide, clickHandler,
                            onClick = { url -> onClickBanner(url) })
                    setBannerPadding(holder)
                    addView(holder.rootView)
                    holder.onBindViewHolder(model)
                }
                else -> {
                    LazyLogFacade.w("DetailBannerContainer") { "unsupported ad_kind: ${model.adKind}" }
                    visibility = View.GONE
                    // This also clears any banner shown by an earlier call.
                    removeAllViews()
                }
            }
        } else {
            // A null model only hides the container and leaves existing children in place.
            visibility = View.GONE
        }

        // Drop older banner views so that the newest one is kept.
        val iterator = children.iterator()
        // A child is removed only when another child follows it; with children [old, new], old is
        // removed and new stays because nothing follows it.
        while (iterator.hasNext()) {
            val child = iterator.next()
            if (iterator.hasNext()) {
                removeView(child)
            }
        }
    }

    companion object
}
