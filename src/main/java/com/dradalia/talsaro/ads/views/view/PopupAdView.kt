/*
 * Shows a popup ad's lead form inside an embedded WebView. Binding accepts only a PopupModel whose
 * display type is leadform. It tags the creative's lead form URL with is_benefit=false, saves the
 * model for the web bridge, configures the WebView and its JavaScript bridge, and then loads the
 * page. Any other model, display type or a missing URL ends in onAdFailed, each with its own error
 * code. The lifecycle hooks write impression, model and visibility data into the binding, and back
 * presses send a close analytics event.
 */
package com.dradalia.talsaro.ads.views.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.webkit.WebChromeClient
import app.config.AppConfig
import app.databinding.PopupWebViewContentsBinding
import app.url.UrlBuilder
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.talsaro.data.model.ad.v2.PopupModel
import com.talsaro.data.model.ad.v2.benefit.BenefitModel
import com.dradalia.talsaro.ads.AdError
import com.dradalia.talsaro.ads.AdReportDataKey
import com.dradalia.talsaro.ads.extension.adViewAddImp
import com.dradalia.talsaro.ads.extension.adViewAddModelInfo
import com.dradalia.talsaro.ads.extension.adViewAddViewVisiblePercent
import com.dradalia.talsaro.ads.extension.adViewUpdateImp
import com.dradalia.talsaro.ads.extension.adViewUpdateVisiblePercent
import com.dradalia.talsaro.data.usecase.AdLeadFormUseCaseImpl
import com.dradalia.talsaro.webview.KWebViewBridge
import com.dradalia.talsaro.webview.ToolbarHost
import util.StringHelper

class PopupAdView(
    context: Context
) : PlayerAdView(context), ToolbarHost {

    val binding = PopupWebViewContentsBinding.inflate(LayoutInflater.from(context), this, true)

    /** ViewGroup이 attach된 Activity를 찾아 반환 */
    fun findActivity(): Activity {
        // Walks the ContextWrapper chain through baseContext until an Activity turns up. If the
        // chain ends first, for example from an application context, it throws.
        var context = context
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        throw IllegalStateException("ViewGroup is not attached to an Activity")
    }

    override fun onAdLoadedHook() = adViewAddImp(binding)

    override fun onAdImpressionHook(baseAdModel: BaseAdModel) {
        (baseAdModel as? PopupModel)?.let {
            adViewAddModelInfo(binding, it)
        }
    }

    override fun onAdImpressionEndHook() = adViewAddViewVisiblePercent(binding)

    override fun getParentActivity() = findActivity()

    /**
     * Only sends the close event, and sends none when no model has been bound yet.
     */
    override fun onBackPressed() {
        baseAdModel?.let { baseModel ->
            gaEventListener.reportGaEvent(createCloseBundle(baseModel))
        }
    }

    override fun onBindAdView(baseAdModel: BaseAdModel) {
        super.onBindAdView(baseAdModel)
        (baseAdModel as? PopupModel)?.let { model ->
            val leadformUrl = if(model.displayType == "leadform"){
                model.creative?.leadformUrl
            }else{
                // The early return leaves onBindAdView entirely, so neither of the fallback
                // failures below also fires for an unsupported display type.
                onAdFailed(AdError.ERROR_NOT_SUPPORTED_DISPLAY_TYPE.code, baseAdModel)
                return
            }
            leadformUrl?.let { url ->
                val url = UrlBuilder.addParamsToUrl(url, hashMapOf("is_benefit" to "false"))
                (adLeadFormUseCase as AdLeadFormUseCaseImpl).saveAdInfoForWebBridge(model)
                with(binding.webViewContents) {
                    settings.run{
                        javaScriptEnabled = true
                        domStorageEnabled = true

                        //WebView user agent 설정
                        val customUserAgent: String = AppConfig.instance.customAgentService
                        val webUserAgent: String? = getUserAgentString()
                        // The agent string is appended only when it is absent, so rebinding the
                        // same WebView does not keep lengthening the user agent. With no default
                        // agent, the custom string becomes the whole user agent.
                        if (StringHelper.isNotNull(webUserAgent)) {
                            if (!webUserAgent!!.contains(customUserAgent)) {
                                setUserAgentString("$webUserAgent $customUserAgent")
                            }
                        } else {
                            setUserAgentString(customUserAgent)
                        }
                    }

                    webViewClient = AdWebViewClient(this@PopupAdView)
                    webChromeClient = WebChromeClient()
                    // Registered before loadUrl because a JavaScript interface only becomes
                    // visible to pages loaded after it is added.
                    KWebViewBridge(
                        this@PopupAdView,
                        findActivity()::class.java,
                        binding.webViewContents,
                        null,
                        AppConfig.instance.applicationKey,
                    ).addBridgeInterface()
                    loadUrl(url)
                }
            } ?: run {
                // Reached when the display type is leadform but the creative or its lead form URL
                // is null.
                onAdFailed(AdError.ERROR_EMPTY_MODEL.code, baseAdModel)
            }
        } ?: run {
            // Reached when the bound model is not a PopupModel.
            onAdFailed(AdError.ERROR_API.code, baseAdModel)
        }
    }

    /**
     * Only BenefitModel adds mission fields. A missing category id is stored as -1, and the title
     * may be stored as null.
     */
    override fun addExtraReportData(bundle: Bundle, baseAdModel: BaseAdModel) {
        (baseAdModel as? BenefitModel)?.let {
            bundle.putLong(AdReportDataKey.MISSION_CATEGORY_ID.keyName, it.categoryId ?: -1)
            bundle.putString(AdReportDataKey.MISSION_TITLE.keyName, it.benefitOverview?.title)
        }
    }

    override fun onImpressionTimeRecorded(baseAdModel: BaseAdModel, impressionTime: Long) {
        adViewUpdateImp(binding, impressionTime)
    }

    override fun onAdErrorHandled(visiblePercent: Int) {
        with(binding) {
            adViewUpdateVisiblePercent(binding, visiblePercent)
        }
    }

    /**
     * Toolbar control is declined, so the setter below ignores its argument and the toolbar always
     * reports as hidden.
     */
    override fun isToolbarControlSupported() = false

    override fun setVisibleToolbar(isVisible: Boolean) {

    }

    override fun isVisibleToolbar(): Boolean {
        return false
    }
}
