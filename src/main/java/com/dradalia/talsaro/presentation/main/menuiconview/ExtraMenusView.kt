/*
 * A FrameLayout that shows a RecyclerView of extra menu icons, passes item taps to onMenuItemClick
 * and reports ad impressions and clicks through use cases taken lazily from the application's Hilt
 * AppComponent entry point. requestIcon starts loading in the context's lifecycle scope. The
 * binding, adapter, onMenusLoaded and viewHeight are open to the collector classes in this
 * package, which fill the adapter and record the loaded height.
 */
package com.dradalia.talsaro.presentation.main.menuiconview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import analytics.AdListener
import app.databinding.ViewExtraMenusBinding
import com.talsaro.common.ext.lifecycleOwner
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler
import com.dradalia.talsaro.domain.usecase.AdLeadFormUseCase
import com.dradalia.talsaro.domain.usecase.AdReportUseCase
import com.dradalia.talsaro.domain.usecase.MainIconUseCase
import com.dradalia.talsaro.presentation.main.adapter.MainMenuAdapter
import menu.MenuItem2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LazyLogFacade
import androidx.lifecycle.lifecycleScope
import ads.AdEventListener2
import app.di2.AppComponent
import dagger.hilt.EntryPoints

/**
 * View that shows the extra menu icon list; use cases are resolved lazily from the application's
 * Hilt component.
 */
class ExtraMenusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this FrameLayout's child as soon as
     * the view is constructed.
     */
    internal val binding = ViewExtraMenusBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each lazy use case is looked up once, on first access, from the application context rather
     * than from the view's own context.
     */
    internal val mainIconUseCase: MainIconUseCase by lazy {
        EntryPoints.get(context.applicationContext, AppComponent::class.java).mainIconUseCase
    }

    private val adReportUseCase: AdReportUseCase by lazy {
        EntryPoints.get(context.applicationContext, AppComponent::class.java).adReportUseCase
    }

    private val apiErrorHandler: KApiErrorHandler by lazy {
        EntryPoints.get(context.applicationContext, AppComponent::class.java).kApiErrorHandler
    }

    /**
     * Stays 0 until a completed load measures the recycler view while it is attached.
     */
    var viewHeight = 0

    var onMenuItemClick: ((MenuItem2) -> Unit)? = null

    /**
     * The click lambda reads onMenuItemClick at tap time, so a callback assigned after
     * construction is still used.
     */
    internal val extraMenuAdapter: MainMenuAdapter by lazy {
        MainMenuAdapter(context, adEventListener, ExtraMenuActionForwarder(this)) {
            onMenuItemClick?.invoke(it)
        }
    }

    /**
     * Defaults to a no-op; it receives true only when loading finished without an error.
     */
    var onMenusLoaded: (Boolean) -> Unit = { _ -> }

    var analyticsApiLogger: AdListener<*>? = null

    var gaEventListener: (String, String?, String?, Long, String?) -> Unit = { _, _, _, _, _ -> }

    private val adLeadFormUseCase: AdLeadFormUseCase by lazy {
        EntryPoints.get(context.applicationContext, AppComponent::class.java).adLeadFormUseCase
    }

    internal val adEventListener = object : AdEventListener2 {
        override fun onAdLoadError(adModel: BaseAdModel) {
            LazyLogFacade.verbose(TAG) { "onAdLoadError: ${adModel.id}" }
        }

        override fun onAdClick(adModel: BaseAdModel) {
            LazyLogFacade.verbose(TAG) { "onAdClick: ${adModel.id}" }
            // Ads with an id of 0 or less skip both the click report and the lead-form save. The
            // report runs in a coroutine, while the save runs at once on the caller's thread, and
            // it still runs when the context has no lifecycle owner.
            if (adModel.id > 0) {
                context.lifecycleOwner()?.lifecycleScope?.launch(apiErrorHandler.handler) {
                    adReportUseCase.apiReportAdClick(adModel)
                }
                adLeadFormUseCase.saveAdInfoForWebBridge(adModel)
            }
        }

        override fun onAdView(adModel: BaseAdModel) {
            LazyLogFacade.verbose(TAG) { "onAdView: ${adModel.id}" }
            // Unlike onAdClick, a coroutine is launched before the id is checked.
            context.lifecycleOwner()?.lifecycleScope?.launch(apiErrorHandler.handler) {
                if (adModel.id > 0) {
                    adReportUseCase.apiReportAdImp(adModel)
                }
            }
        }

        override fun onAdClickEx(adModel: BaseAdModel, tag: String) {
        }

        override fun onAdViewEx(adModel: BaseAdModel, tag: String) {
        }
    }

    internal val iconLoadCallback = IconListCallback(this@ExtraMenusView)

    /**
     * This block runs after adEventListener is initialized because Kotlin runs initializers in
     * declaration order; moving it above that property would build the adapter with a null
     * listener.
     */
    init {
        binding.extraRecyclerView.adapter = extraMenuAdapter
        // 아이템 변경 애니메이션 비활성화
        binding.extraRecyclerView.itemAnimator = null
    }

    fun requestIcon() {
        // Does nothing when the context has no lifecycle owner; the work runs on
        // Dispatchers.Default, failures go to apiErrorHandler.handler and the job ends with the
        // lifecycle scope.
        context.lifecycleOwner()?.lifecycleScope?.launch(
            Dispatchers.Default + apiErrorHandler.handler,
            block = ExtraMenusViewRequestIconClosure(this@ExtraMenusView)
        )
    }

    fun updateDisplayAdIconOrder() {
        extraMenuAdapter.updateIconOrder()
    }

    fun setDummyViewHeight(dummyViewHeight: Int) {
        // Zero or negative heights are ignored, so the dummy view keeps its current height.
        if (dummyViewHeight > 0) {
            LazyLogFacade.verbose("MainMenusView") { "setDummyViewHeight: $dummyViewHeight" }
            val lp = binding.layoutDummy.layoutParams as ViewGroup.LayoutParams
            lp.height = dummyViewHeight
            binding.layoutDummy.layoutParams = lp
            binding.layoutDummy.requestLayout()
        }
    }

    companion object {
        internal const val TAG = "ExtraMenusView"
    }

}
