/*
 * Shows a benefit-mission ad as a popup, with a title, a call-to-action button and a web view that
 * loads the ad's rich-media page. onBindAdView stores the BenefitModel, styles the button, sets
 * the title and button text from the model's state code, and loads the page. On each lifecycle
 * resume, getBenefitMissionState fetches the current mission state on an IO coroutine and redraws
 * the title and button through updateUiByState. The remaining overrides route impression, error,
 * completion and close events to the ad-reporting extensions, all sharing the same binding.
 */
package com.dradalia.talsaro.ads.views.view

import ads.AdBenefitMissionStates
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.webkit.WebChromeClient
import androidx.core.view.isVisible
import app.config.AppConfig
import app.databinding.PopupRichMediaViewBinding
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.talsaro.data.model.ad.v2.benefit.BenefitModel
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ads.AdBenefitMissionState
import com.dradalia.talsaro.ads.AdError
import com.dradalia.talsaro.ads.AdReportDataKey
import com.dradalia.talsaro.ads.extension.adViewAddImp
import com.dradalia.talsaro.ads.extension.adViewAddModelInfo
import com.dradalia.talsaro.ads.extension.adViewAddViewVisiblePercent
import com.dradalia.talsaro.ads.extension.adViewUpdateImp
import com.dradalia.talsaro.ads.extension.adViewUpdateVisiblePercent
import com.dradalia.talsaro.ads.extension.isSameDeviceLanguage
import com.dradalia.talsaro.data.usecase.AdBenefitUseCaseImpl
import com.dradalia.talsaro.domain.usecase.AdBenefitUseCase
import com.dradalia.talsaro.webview.KWebViewBridge
import com.dradalia.talsaro.webview.ToolbarHost
import util.StringHelper
import java.util.Locale

internal class PopupRichMediaView(context: Context) :
    PlayerAdView(context), ToolbarHost {
    /**
     * Inflated with attachToParent set to true, so the layout becomes this view's child as soon as
     * the view is constructed.
     */
    private val binding = PopupRichMediaViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set in onBindAdView when the bound model is a BenefitModel. Every text choice below falls
     * back to string resources while it is null.
     */
    var benefitModel: BenefitModel? = null

    /**
     * Resolved lazily on its first use in getBenefitMissionState. It is then cast to the concrete
     * implementation there to call getBenefitState.
     */
    private val adBenefitUseCase: AdBenefitUseCase by lazy {
        AdDependencyProvider(context, 0).invoke() as AdBenefitUseCase
    }

    override fun isToolbarControlSupported(): Boolean = true
    /**
     * True only while the title layout is visible, because toolbar control is always reported as
     * supported.
     */
    override fun isVisibleToolbar() = isToolbarControlSupported() && binding.titleLayout.isVisible
    override fun setVisibleToolbar(visible: Boolean) {
        if (isToolbarControlSupported()) {
            binding.titleLayout.isVisible = visible
        }
    }

    override fun getParentActivity(): Activity {
        return findActivity()
    }

    /**
     * Walks down the ContextWrapper chain through baseContext until it reaches an Activity. It
     * throws IllegalStateException if the chain ends first, for example when the view was built
     * from an application context.
     */
    fun findActivity(): Activity {
        var context = context

        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }

            context = context.baseContext
        }

        throw IllegalStateException("ViewGroup is not attached to an Activity")
    }

    /**
     * Picks the button label for a mission state and updates the button. Server-provided text wins
     * only when the device language matches Locale.KOREA and the text is non-empty; otherwise a
     * string resource is used. For example, COMPLETE with onSuccess.buttonTxt "" falls back to the
     * default label.
     */
    fun updateCtaButton(adBenefitMissionState: AdBenefitMissionState?) {
        var ctaText: String? = context.getString(StringResourceIds.ad_benefit_cta_button_default)
        when (adBenefitMissionState) {
            AdBenefitMissionState.COMPLETE -> {
                benefitModel?.let {
                    it.benefitDetail?.onSuccess?.buttonTxt?.let { t ->
                        ctaText = t.run {
                            if (context.isSameDeviceLanguage(Locale.KOREA) && isNotEmpty()) this else null
                        } ?: ctaText
                    }
                }
            }
            // States still open to participation use the model's base buttonTxt, keeping the
            // default label when it is missing or not applicable.
            AdBenefitMissionState.NO_PARTICIPATE,
            AdBenefitMissionState.ONGOING,
            AdBenefitMissionState.POSSIBLE_TO_PARTICIPATE -> {
                benefitModel?.let {
                    it.benefitDetail?.buttonTxt?.let { t ->
                        ctaText = t.run {
                            if (context.isSameDeviceLanguage(Locale.KOREA) && isNotEmpty()) this else null
                        } ?: ctaText
                    }
                }
            }
            // Greys the button out, then uses onUnavailable.buttonTxt or the unavailable string.
            // The value returned by run is what is finally assigned to ctaText.
            AdBenefitMissionState.UNAVAILABLE -> {
                ctaText = binding.buttonMoreInfo.run {
                    this.deactivateButton()
                    benefitModel?.let {
                        ctaText = it.benefitDetail?.onUnavailable?.buttonTxt?.run {
                            if (context.isSameDeviceLanguage(Locale.KOREA) && isNotEmpty()) this else null
                        } ?: context.getString(StringResourceIds.ad_benefit_cta_button_unavailable)
                        ctaText
                    } ?: context.getString(StringResourceIds.ad_benefit_cta_button_unavailable)
                }
            }
            AdBenefitMissionState.SUCCESS,
            AdBenefitMissionState.DEADLINE -> {
                // The active-button branch runs only when linkIsEmpty is exactly false. A null
                // benefitModel, benefitDetail or flag, or a true flag, takes the deactivating else
                // branch.
                val isEmptyLink = benefitModel?.benefitDetail?.linkIsEmpty == false
                if (isEmptyLink) {
                    // Preset so the link label remains if benefitModel turns out to be null inside
                    // the branch.
                    ctaText = context.getString(StringResourceIds.link_mov_button_text)
                    benefitModel?.let {
                        ctaText = it.benefitDetail?.onSuccess?.buttonTxt?.run {
                            if (context.isSameDeviceLanguage(Locale.KOREA) && isNotEmpty()) this else null
                        } ?: context?.getString(StringResourceIds.link_mov_button_text)
                    }
                } else {
                    // With no usable link, the button is deactivated and its label steers the user
                    // toward other missions unless onSuccess.buttonTxt applies.
                    ctaText = binding.buttonMoreInfo.run {
                        this.deactivateButton()
                        benefitModel?.benefitDetail?.onSuccess?.buttonTxt?.run {
                            if (context.isSameDeviceLanguage(Locale.KOREA) && isNotEmpty()) this else null
                        } ?: context.getString(StringResourceIds.ad_benefit_cta_button_induce_different_missions)
                    }
                }
            }
            else -> {
                // Covers a null state and any other state. The button is deactivated and shows the
                // unavailable label.
                ctaText = binding.buttonMoreInfo.run {
                    this.deactivateButton()
                    context.getString(StringResourceIds.ad_benefit_cta_button_unavailable).also {
                        ctaText = it
                    }
                }
            }
        }

        // orEmpty guards the declared nullable type. Every branch above ends with a string
        // resource as its fallback.
        binding.buttonMoreInfo.setButtonText(ctaText.orEmpty())
    }

    /**
     * Chooses the title for a state using the same rule as the button: the model's mainTitle is
     * used only for the Korean device language and non-empty text. Otherwise the
     * participation-before resource is used.
     */
    fun updateTitle(adBenefitMissionState: AdBenefitMissionState?) {
        var titleText: CharSequence? = null
        when (adBenefitMissionState) {
            AdBenefitMissionState.COMPLETE -> {
                titleText = context.getString(StringResourceIds.ad_benefit_navi_title_participation_completed)
            }
            AdBenefitMissionState.NO_PARTICIPATE,
            AdBenefitMissionState.ONGOING,
            AdBenefitMissionState.POSSIBLE_TO_PARTICIPATE -> {
                titleText = benefitModel?.let {
                    it.benefitDetail?.mainTitle?.run {
                        if (context.isSameDeviceLanguage(Locale.KOREA) && isNotEmpty()) this else null
                    } ?: context.getString(StringResourceIds.ad_benefit_image_type_navi_title_participation_before)
                } ?: context.getString(StringResourceIds.ad_benefit_image_type_navi_title_participation_before)
            }
            AdBenefitMissionState.UNAVAILABLE -> {
                titleText = benefitModel?.let {
                    it.benefitDetail?.onUnavailable?.mainTitle?.run {
                        if (context.isSameDeviceLanguage(Locale.KOREA) && isNotEmpty()) this else null
                    } ?: context.getString(StringResourceIds.ad_benefit_image_type_navi_title_participation_before)
                } ?: context.getString(StringResourceIds.ad_benefit_image_type_navi_title_participation_before)
            }
            // SUCCESS shares the completed title with COMPLETE. DEADLINE gets its own title below.
            AdBenefitMissionState.SUCCESS -> {
                titleText = context.getString(StringResourceIds.ad_benefit_navi_title_participation_completed)
            }
            AdBenefitMissionState.DEADLINE -> {
                titleText = context.getString(StringResourceIds.ad_benefit_navi_title_participation_deadline)
            }
            else -> {
                titleText = context.getString(StringResourceIds.ad_benefit_image_type_navi_title_participation_before)
            }
        }

        binding.textViewTitle.text = titleText
    }

    /**
     * Called from the state callback so that the title and button always change together.
     */
    private fun updateUiByState(adBenefitMissionState: AdBenefitMissionState?) {
        updateTitle(adBenefitMissionState)
        updateCtaButton(adBenefitMissionState)
    }

    /**
     * The state is re-queried on every resume, so a mission finished outside this view updates the
     * button on return.
     */
    override fun onLifecycleResume() {
        super.onLifecycleResume()
        getBenefitMissionState()
    }

    /**
     * Does nothing without a benefitModel or when its id is 0 or less. The failure callback is
     * empty, so the UI keeps its previous state on error.
     */
    private fun getBenefitMissionState() {
        launchIoCoroutine {
            when (benefitModel) {
                null -> {

                }
                else -> {
                    if ((this@PopupRichMediaView.benefitModel?.id ?: 0L) > 0L) {
                        (adBenefitUseCase as AdBenefitUseCaseImpl).getBenefitState(this@PopupRichMediaView.benefitModel?.id ?: 0L,
                            { state -> updateUiByState(AdBenefitMissionState.toEnum(state)) },
                            { }
                        )
                    }
                }
            }
        }
    }

    /**
     * Adds mission fields to report bundles only for BenefitModel. A null categoryId is stored as
     * -1, and the title may be null.
     */
    override fun addExtraReportData(bundle: Bundle, baseAdModel: BaseAdModel) {
        when (baseAdModel) {
            is BenefitModel -> {
                bundle.putLong(AdReportDataKey.MISSION_CATEGORY_ID.keyName, baseAdModel.categoryId ?: -1)
                bundle.putString(AdReportDataKey.MISSION_TITLE.keyName, baseAdModel.benefitOverview?.title)
            }
            else -> {

            }
        }
    }

    /**
     * On completion, opens the benefit's link. Nothing happens before onBindAdView has stored a
     * BenefitModel.
     */
    override fun onAdCompleted(baseAdModel: BaseAdModel) {
        this.benefitModel?.let {
            this.openLinkUrl(it.benefitDetail?.link)
        }
    }

    /**
     * Impression, error and visibility hooks below forward the binding to the shared ad-view
     * extensions, which record against this layout.
     */
    override fun onAdLoadedHook() {
        adViewAddImp(binding)
    }

    override fun onImpressionTimeRecorded(baseAdModel: BaseAdModel, l: Long) {
        adViewUpdateImp(binding, l)
    }

    override fun onAdErrorHandled(adError: Int) {
        adViewUpdateVisiblePercent(binding, adError)
    }

    /**
     * Model details are recorded only for BenefitModel impressions. Other models add nothing.
     */
    override fun onAdImpressionHook(baseAdModel: BaseAdModel) {
        when (baseAdModel) {
            is BenefitModel -> {
                adViewAddModelInfo(binding, baseAdModel)
            }
            else -> {

            }
        }
    }

    override fun onAdImpressionEndHook() {
        adViewAddViewVisiblePercent(binding)
    }

    /**
     * Reports a close event only when a base model is present, then returns without further
     * handling.
     */
    override fun onBackPressed() {
        baseAdModel?.let {
            super.gaEventListener.reportGaEvent(createCloseBundle(it))
        }
    }

    /**
     * super.onBindAdView runs first. benefitModel must be stored before updateCtaButton and
     * updateTitle, because both read it.
     */
    override fun onBindAdView(adModel: BaseAdModel) {
        super.onBindAdView(adModel)

        when (adModel) {
            is BenefitModel -> {
                benefitModel = adModel
            }
            else -> {

            }
        }

        when (adModel) {
            is BenefitModel -> {
                val buttonColor = adModel.benefitDetail?.buttonColor
                val buttonTextColor = adModel.benefitDetail?.buttonTextColor
                // The button shows only when buttonVisibility is exactly true. Styling, the click
                // listener and the label are applied only in that case.
                binding.buttonMoreInfo.isVisible = adModel.benefitDetail?.buttonVisibility == true
                if (binding.buttonMoreInfo.isVisible) {
                    // A null color passes null through. Non-null strings must be in a form
                    // Color.parseColor accepts, such as "#RRGGBB".
                    binding.buttonMoreInfo.setButtonBackgroundColor(if (buttonColor == null) null else Color.parseColor(buttonColor))
                    binding.buttonMoreInfo.setButtonTextColor(if (buttonTextColor == null) null else Color.parseColor(buttonTextColor))
                    binding.buttonMoreInfo.gradientAnimateWithEasyIn(300L)
                    binding.buttonMoreInfo.setOnClickListener(
                        AdClickListener2(11, this@PopupRichMediaView, adModel)
                    )
                    // Uses the state code carried in the model for the first render.
                    // getBenefitMissionState later replaces it with the fetched state.
                    updateCtaButton(AdBenefitMissionStates().getAdBenefitMissionStateByCode(adModel.state))
                }
                // The title is set whether or not the button is visible.
                updateTitle(AdBenefitMissionStates().getAdBenefitMissionStateByCode(adModel.state))
                // Only the "richmedia" display type is supported. Any other value reports
                // ERROR_NOT_SUPPORTED_DISPLAY_TYPE.
                when (adModel.displayType) {
                    "richmedia" -> {
                        // With a null richMediaUrl, nothing is loaded, onAdLoaded is not called
                        // and no failure is reported.
                        adModel.benefitDetail?.richMediaUrl?.also {
                            binding.webViewRichMedia.settings.apply {
                                javaScriptEnabled = true
                                domStorageEnabled = true
                                val customAgentService = AppConfig.instance.customAgentService;
                                // Appends the custom agent token only if it is absent, so binding
                                // the same web view again does not add it twice. When the current
                                // agent fails StringHelper.isNotNull, the token alone becomes the
                                // agent.
                                userAgentString.also {
                                    if (StringHelper.isNotNull(it)) {
                                        if (!it.contains(customAgentService)) {
                                            userAgentString = "$it $customAgentService"
                                        }
                                    } else {
                                        userAgentString = customAgentService
                                    }
                                }
                            }
                            binding.webViewRichMedia.apply {
                                webViewClient = UrlLoadingWebViewClient()
                                webChromeClient = WebChromeClient()
                                // Throws if the view is not hosted in an Activity, so binding must
                                // happen once the view has an Activity context.
                                val mainActivity = findActivity()

                                // Exposes the bridge to the page's JavaScript, which relies on
                                // javaScriptEnabled above. It is given this view as the toolbar
                                // host plus the activity class and application key.
                                KWebViewBridge(
                                    this@PopupRichMediaView,
                                    mainActivity.javaClass,
                                    this,
                                    null,
                                    AppConfig.instance.applicationKey
                                ).apply {
                                    addBridgeInterface()
                                }

                                loadUrl(it)
                            }

                            // Reported right after loadUrl is called, not when the page finishes
                            // loading.
                            baseAdModel?.also {
                                onAdLoaded(it)
                            }
                        }
                    }
                    else -> {
                        reportLoadFailure(AdError.ERROR_NOT_SUPPORTED_DISPLAY_TYPE.code)
                    }
                }

                // The close listener is attached for every BenefitModel, even when the display
                // type is unsupported.
                binding.imageButtonClose.setOnClickListener(
                    AdCloseClickListener(this@PopupRichMediaView, adModel, adModel, 2)
                )
            }
            else -> {
                // A model that is not a BenefitModel cannot be displayed here and is reported as
                // an API error.
                reportLoadFailure(AdError.ERROR_API.code)
            }
        }
    }
}
