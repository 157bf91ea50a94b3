/*
 * Ad view for a shopping-box carousel. onBindAdView combines the ShoppingBoxModel, the selected
 * child's birth date and the cached center info into a CarouselProduct, validates it and binds its
 * items into a horizontal RecyclerView. An empty model, empty item lists or too few items each end
 * in onAdFailed with the empty-model code. onAdLoaded runs only after the list, titles and more
 * button are bound. The hooks add impression and model info to the binding, report a view event
 * carrying slot and template data, and on click also send the click URL from an IO coroutine.
 */
package com.dradalia.talsaro.ads.views.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ShoppingBoxCarouselBinding
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.talsaro.data.model.ad.v2.shoppingbox.ShoppingBoxModel
import com.dradalia.talsaro.ads.AdError
import com.dradalia.talsaro.ads.AdReportDataKey
import com.dradalia.talsaro.ads.base.BaseAdView
import com.dradalia.talsaro.data.usecase.AdReportUseCaseImpl
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.usecase.RoleUseCase
import com.dradalia.talsaro.ads.extension.adViewAddImp
import com.dradalia.talsaro.ads.extension.adViewAddModelInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.carousel.CarouselProduct
import shoppingbox.adapter.ShoppingBoxAdapter
import ui.recycler.gesture.requestDisallowScroll
import ui.recycler.gesture.ScrollDisallowListener

class ShoppingBoxCarouselView(context: Context) : BaseAdView(context) {
    private val binding: ShoppingBoxCarouselBinding =
        ShoppingBoxCarouselBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * These values are resolved on first access, which happens in onBindAdView, so the providers
     * run only once an ad is bound.
     */
    private val roleUseCase: RoleUseCase by lazy(AdDependencyProvider(context, 6) as () -> RoleUseCase)
    private val centerInfoRepository: CenterCache by lazy(AdDependencyProvider(context, 7) as () -> CenterCache)

    override fun onAdLoadedHook() {
        adViewAddImp(binding)
    }

    override fun onAdImpressionHook(adModel: BaseAdModel) {
        (adModel as? ShoppingBoxModel)?.let {
            adViewAddModelInfo(binding, it)
        }
    }

    /**
     * Each click creates its own IO-dispatcher scope, and errorHandler.handler receives any
     * uncaught exception. getOpen runs only when adClick is non-null.
     */
    override fun reportAdClick(adModel: BaseAdModel) {
        super.reportAdClick(adModel)
        adModel.adClick?.let { adClick ->
            // 신고
            CoroutineScope(Dispatchers.IO + errorHandler.handler).launch {
                (adReportUseCase as AdReportUseCaseImpl).getOpen(adClick)
            }
        }
    }

    override fun reportGaEventLoaded(adModel: BaseAdModel) {
        val adReportListener = gaEventListener
        val bundle = Bundle().apply {
            putString(AdReportDataKey.ACTION.keyName, AdReportDataKey.VIEW.keyName)
            addBundleData(this, adModel)
            (adModel as? ShoppingBoxModel)?.let {
                putString("slot_id", it.slotId)
                putString("template_kind", it.templateKind)
            }
        }
        adReportListener.reportGaEvent(bundle)
    }

    /**
     * Click GA events are not sent by this view.
     */
    override fun reportGaEventClicked(adModel: BaseAdModel) {
    }

    override fun onAdCompleted(adModel: BaseAdModel) {
        // The unchecked cast throws ClassCastException for any model other than ShoppingBoxModel.
        openLinkUrl((adModel as ShoppingBoxModel).innerLandingUrl)
    }

    override fun onBindAdView(baseAdModel: BaseAdModel) {
        super.onBindAdView(baseAdModel)

        val shoppingBoxModel = baseAdModel as ShoppingBoxModel

        if (shoppingBoxModel.isEmpty()) {
            onAdFailed(AdError.ERROR_EMPTY_MODEL.code, shoppingBoxModel)
            return
        }

        val itemSet = CarouselProduct(
            shoppingBoxModel = shoppingBoxModel,
            dateBirth = roleUseCase.selectedChild.date_birth,
            centerModel = centerInfoRepository.get()
        )

        val inner = itemSet.internal
        val external = itemSet.external
        if (inner.isEmpty() && external.isEmpty()) {
            onAdFailed(AdError.ERROR_EMPTY_MODEL.code, shoppingBoxModel)
            return
        }
        // In a horizontal grid the spans are rows, so items are laid out in two rows only when
        // both the internal and external lists have items.
        val layoutManager = GridLayoutManager(
            context,
            if ((inner.isNotEmpty()) && (external.isNotEmpty())) 2 else 1,
            GridLayoutManager.HORIZONTAL,
            false
        )

        // For example, a maxCount of 3 fails and 4 binds. The layout manager built above is simply
        // discarded on this path.
        if (itemSet.maxCount < 4) {
            onAdFailed(AdError.ERROR_EMPTY_MODEL.code, shoppingBoxModel)
            return
        }
        val adapter = ShoppingBoxAdapter(
            items = itemSet.makeItems(),
            clickHandler = ShoppingBoxClickHandler(shoppingBoxModel, this)
        )
        with(binding) {
            rvShoppingBoxCarousel.layoutManager = layoutManager
            rvShoppingBoxCarousel.adapter = adapter
            rvShoppingBoxCarousel.requestDisallowScroll(ScrollDisallowListener.HORIZONTAL, 40)
            tvTitle.text = itemSet.mainTitle.orEmpty()
            tvSubtitle.text = itemSet.subTitle.orEmpty()
            // The more button uses the creative's landingUrl, which may be null, while
            // onAdCompleted opens innerLandingUrl.
            btnMore.setOnClickListener {
                openLinkUrl(shoppingBoxModel.creative?.landingUrl)
            }
        }
        // Loaded is reported last, so any path that has already called onAdFailed never reaches
        // it.
        onAdLoaded(shoppingBoxModel)
    }

    companion object
}
