/*
 * Drives a popup benefit ad in either an image or a video layout and tracks the viewer's mission
 * state. onBindAdView stores the BenefitModel and its starting mission state, styles the
 * call-to-action button and wires the UI for the display type. Playback callbacks from
 * PlayerAdView then run jobs that count down the seconds still to watch and check the mission.
 * onLifecycleResume asks for a fresh state, which comes back through updateMissionState. Title and
 * button text always depend on both the fixed initialMissionState and the changing missionState,
 * and onAdCompleted chooses how the link is opened.
 */
package com.dradalia.talsaro.ads.views.view

import ads.AdBenefitMissionStates
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.format.DateUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.net.toUri
import androidx.media3.exoplayer.ExoPlayer
import com.talsaro.ad.kind.AdKind
import com.talsaro.common.ext.*
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.talsaro.data.model.ad.v2.benefit.BenefitModel
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ads.AdBenefitMissionState
import com.dradalia.talsaro.ads.AdError
import com.dradalia.talsaro.ads.custom.BenefitLoadingDialogBuilder
import com.dradalia.talsaro.ads.custom.GradientAnimateView
import com.dradalia.talsaro.ads.extension.*
import com.dradalia.talsaro.util.SchemeUtil
import com.talsaro.common.ext.ViewUtils
import app.local.RemoteConfig
import com.dradalia.talsaro.domain.usecase.AdBenefitUseCase
import app.databinding.ImageAdBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.Locale
import logging.LazyLogFacade
import app.url.UrlBuilder

@SuppressLint("ViewConstructor")
class PopupBenefitView(context: Context) : PlayerAdView(context) {

    companion object {
        /**
         * Used as the delay passed to the landing-delay dialog for links classed as web pages;
         * in-app links use the model's own timeout instead.
         */
        const val BENEFIT_LANDING_DELAY_DURATION = 10
    }

    /**
     * Both lazy properties are resolved on first access and cast without a check, so a provider
     * that returns another type fails at that first use, not at construction.
     */
    @Suppress("UNCHECKED_CAST")
    private val adBenefitUseCase: AdBenefitUseCase by lazy(AdDependencyProvider(context, 0) as () -> AdBenefitUseCase)
    @Suppress("UNCHECKED_CAST")
    private val remoteConfig: RemoteConfig by lazy(AdDependencyProvider(context, 1) as () -> RemoteConfig)
    /**
     * Inflated and attached to this view at construction, so every binding access below is safe
     * from the first callback on.
     */
    internal val binding: ImageAdBinding = ImageAdBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * Each job is cancelled before it is replaced, so the code paths here keep at most one running
     * job per field.
     */
    private var durationUpdateJob: Job? = null
    internal var missionCheckJob: Job? = null

    /**
     * Compared with elapsed seconds in updateTitleTimeDuration; if the model gives no value it
     * stays 0 until onAdHidden fills it with the remaining whole seconds of the video.
     */
    internal var minimumPlaybackDuration: Long = 0

    /**
     * Set only in onBindAdView and never changed afterwards, while missionState below follows
     * updates; the two together decide which texts are shown.
     */
    private var initialMissionState: AdBenefitMissionState? = null
    private var missionState: AdBenefitMissionState? = null

    internal var benefitModel: BenefitModel? = null

    override fun onImpressionTimeRecorded(adModel: BaseAdModel, time: Long) {
        adViewUpdateImp(binding, time)
    }

    override fun onAdErrorHandled(errorCode: Int) {
        adViewUpdateVisiblePercent(binding, errorCode)
    }

    override fun onBindAdView(baseAdModel: BaseAdModel) {
        super.onBindAdView(baseAdModel)

        (baseAdModel as? BenefitModel)?.let {
            benefitModel = it
            minimumPlaybackDuration = it.benefitDetail?.minimumPlaybackDuration ?: 0
            initialMissionState = AdBenefitMissionStates().getAdBenefitMissionStateByCode(it.state)
            missionState = initialMissionState
        }

        (baseAdModel as? BenefitModel)?.let { model ->
            binding.imageViewAds.setClipToOutline(true)
            val buttonBackgroundColor = model.benefitDetail?.buttonColor
            val buttonTextColor = model.benefitDetail?.buttonTextColor

            //Main Button
            binding.buttonMoreInfo.setButtonBackgroundColor(buttonBackgroundColor?.let { Color.parseColor(it) })
            binding.buttonMoreInfo.setButtonTextColor(buttonTextColor?.let { Color.parseColor(it) })

            updateButtonText(model.displayType, AdBenefitMissionStates().getAdBenefitMissionStateByCode(model.state))
            updateTitle(model.displayType, AdBenefitMissionStates().getAdBenefitMissionStateByCode(model.state))

            // An unsupported display type only reports a load failure; the close button below is
            // still wired for it.
            when (model.displayType) {
                "image" -> {
                    binding.popupPlayerLayout.visibility = GONE

                    val imageUrl = model.benefitDetail?.landingPopupBackgroundImage ?: ""
                    setImage(imageUrl, binding.imageViewAds, AdViewSupplier(binding, 2))

                    // With no lifecycle scope the image taps are never collected; taps on the
                    // image and the CTA pass through throttleFirst(2000L) before reaching their
                    // coroutine.
                    lifeCycleScope?.let { scope ->
                        binding.imageViewAds.setOnTouchListenerWithoutDrag().throttleFirst(2000L)
                            .onEach(AdClickCoroutine(this, model))
                            .flowOn(Dispatchers.Main)
                            .launchIn(scope)
                    }

                    binding.buttonMoreInfo.gradientOff()
                    bindCtaClick(model, binding.buttonMoreInfo)
                }

                "video" -> {
                    setVideoUi(model)
                    binding.buttonMoreInfo.gradientAnimateWithEasyIn(300L)
                    bindCtaClick(model, binding.buttonMoreInfo)
                }

                else -> {
                    reportLoadFailure(AdError.ERROR_NOT_SUPPORTED_DISPLAY_TYPE.code)
                }
            }

            // If the model is not a BenefitModel, the whole block is skipped and an API error is
            // reported instead.
            binding.imageButtonClose.setOnClickListener(
                AdCloseClickListener(this, baseAdModel, model, 0)
            )
        } ?: reportLoadFailure(AdError.ERROR_API.code)
    }

    /**
     * POSSIBLE_TO_PARTICIPATE uses a text per display type, so with a null displayType it leaves
     * the title unchanged. DEADLINE always shows the deadline text. Every other state, null
     * included, falls through to updateTitleText.
     */
    fun updateTitle(displayType: String?, missionState: AdBenefitMissionState?) {
        when (missionState) {
            AdBenefitMissionState.POSSIBLE_TO_PARTICIPATE -> {
                if (displayType == "image") {
                    binding.textViewTitle.text = context?.getString(StringResourceIds.ad_benefit_image_type_navi_title_participation_before)
                }

                if (displayType == "video") {
                    setVideoAdTitleText(minimumPlaybackDuration.toString())
                }
            }

            AdBenefitMissionState.DEADLINE -> {
                binding.textViewTitle.text = context?.getText(StringResourceIds.ad_benefit_navi_title_participation_deadline)
            }

            else -> {
                updateTitleText()
            }
        }
    }

    fun updateTitleText() {
        // The result depends on the starting state, not the current one. A mission that began open
        // and is now complete shows the result message, while one that was already finished at
        // bind time shows the completed text.
        binding.textViewTitle.text = if (initialMissionState == AdBenefitMissionState.POSSIBLE_TO_PARTICIPATE) {
            context?.getString(StringResourceIds.ad_benefit_result_message)
        } else {
            context?.getString(StringResourceIds.ad_benefit_navi_title_participation_completed)
        }
    }

    fun updateButtonText(displayType: String?, missionState: AdBenefitMissionState?) {
        var buttonText: String
        // Only an image ad that can still be joined starts from the default CTA text; every other
        // case starts from the link text.
        buttonText = if (displayType == "image" && missionState == AdBenefitMissionState.POSSIBLE_TO_PARTICIPATE) {
            context.getString(StringResourceIds.ad_benefit_cta_button_default)
        } else {
            context.getString(StringResourceIds.link_mov_button_text)
        }

        // The model's custom text, from benefitDetail before participation or from onSuccess
        // afterwards, replaces the default only when the device language matches Locale.KOREA and
        // the text is non-empty.
        when (missionState) {
            AdBenefitMissionState.POSSIBLE_TO_PARTICIPATE -> {
                benefitModel?.benefitDetail?.let { model ->
                    model.buttonTxt?.let { txt ->
                        buttonText = if (context.isSameDeviceLanguage(Locale.KOREA
                            ) && txt.isNotEmpty()
                        ) {
                            txt
                        } else {
                            null
                        } ?: buttonText
                    }
                }

                binding.buttonMoreInfo.setButtonText(buttonText)
            }

            else -> {
                benefitModel?.benefitDetail?.let { model ->
                    model.onSuccess?.let { onSuccess ->
                        onSuccess.buttonTxt?.let { txt ->
                            buttonText = if (context.isSameDeviceLanguage(Locale.KOREA
                                ) && txt.isNotEmpty()
                            ) {
                                txt
                            } else {
                                null
                            } ?: buttonText
                        }
                    }
                }

                binding.buttonMoreInfo.setButtonText(buttonText)
            }
        }
    }

    /**
     * Always stores the new state, but it repaints title and button only when the mission was open
     * at bind time. displayType is passed as null, so for an open state the title is kept and the
     * button falls back to the link text or the custom text.
     */
    fun updateMissionState(missionState: String?) {
        val adBenefitMissionState = AdBenefitMissionStates().getAdBenefitMissionStateByCode(missionState)
        this.missionState = adBenefitMissionState

        LazyLogFacade.debug(TAG) { "updateMissionState : $adBenefitMissionState" }

        when (initialMissionState) {
            AdBenefitMissionState.POSSIBLE_TO_PARTICIPATE -> {
                updateTitle(displayType = null, missionState = adBenefitMissionState)
                updateButtonText(displayType = null, missionState = adBenefitMissionState)
            }
            else -> {}
        }
    }

    /**
     * Sends the same perform report as the immediate branch of onAdCompleted, with the same
     * callback.
     */
    internal fun performMission(model: BenefitModel) {
        adReportUseCase.apiReportBenefitRequestPerform(model, PopupCallback(this, 0))
    }

    // Shows the seconds still to watch while the mission can be completed
    internal fun updateTitleTimeDuration(elapsed: Long) {
        // The countdown stops once the mission is complete or past its deadline. For example, with
        // a minimum of 15 and elapsed 6 the title shows 9; at elapsed 16 the difference is -1, so
        // the title keeps its last value.
        if (initialMissionState == AdBenefitMissionState.POSSIBLE_TO_PARTICIPATE) {
            if (missionState != AdBenefitMissionState.COMPLETE && missionState != AdBenefitMissionState.DEADLINE) {
                (minimumPlaybackDuration - elapsed).takeIf { it >= 0L }?.let {
                    setVideoAdTitleText(it.toString())
                }
            }
        }
    }

    //General video display type popup ui mapping
    private fun setVideoUi(model: BenefitModel) {
        val width = model.benefitDetail?.video?.width
        val height = model.benefitDetail?.video?.height
        val url = model.benefitDetail?.video?.url

        // Without both dimensions the video is neither laid out nor loaded, yet the control
        // listeners below are still attached.
        if (width != null && height != null) {
            binding.popupPlayerLayout.setPlayerOrientation(width, height)
            loadVideo(url, binding.popupPlayerLayout.playerView)

            if (binding.popupPlayerLayout.isHorizontal) {
                val imageUrl = model.benefitDetail?.landingPopupBackgroundImage ?: ""
                setImage(imageUrl, binding.imageViewAds) //Change layout by player landscape/portrait orientation
            } else {
                // In portrait the player is constrained to both edges of the popup and sized to
                // its content, and the background image is hidden.
                ConstraintSet().run {
                    clone(binding.layoutPopup)
                    connect(binding.popupPlayerLayout.id, ConstraintSet.START, binding.layoutPopup.id, ConstraintSet.START)
                    connect(binding.popupPlayerLayout.id, ConstraintSet.END, binding.layoutPopup.id, ConstraintSet.END)
                    applyTo(binding.layoutPopup)
                }

                (binding.popupPlayerLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    this.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    binding.popupPlayerLayout.layoutParams = this
                }

                binding.imageViewAds.visibility = INVISIBLE
            }
        }

        binding.popupPlayerLayout.exoSoundOnButton.setOnClickListener(
            PopupPlayerClickListener(this, binding, 1)
        )
        binding.popupPlayerLayout.exoSoundOffButton.setOnClickListener(
            PopupPlayerClickListener(this, binding, 2)
        )
        binding.popupPlayerLayout.exoPlayButton.setOnClickListener(VideoControlClickListener(this, 0))
        binding.popupPlayerLayout.exoPauseButton.setOnClickListener(VideoControlClickListener(this, 1))
        binding.popupPlayerLayout.playerView.videoSurfaceView?.setOnClickListener(PopupPlayerClickListener(this, binding, 0))
    }

    /**
     * These three hooks pass the binding, and for impressions the benefit model, on to the ad view
     * extension functions.
     */
    override fun onAdLoadedHook() {
        adViewAddImp(binding)
    }

    override fun onAdImpressionHook(adModel: BaseAdModel) {
        (adModel as? BenefitModel)?.let {
            adViewAddModelInfo(binding, it)
        }
    }

    override fun onAdImpressionEndHook() {
        adViewAddViewVisiblePercent(binding)
    }

    /**
     * Pauses playback and resets the remaining-time label to its default text.
     */
    override fun onAdShown() {
        pausePlayback()
        binding.popupPlayerLayout.textViewDurationLeft.text = context.getString(StringResourceIds.ad_text_view_time_left_default_text)
    }

    override fun onAdHidden() {
        // Counts in whole seconds. A 30500 ms video at position 12000 ms gives 30 - 12 = 18 and
        // the label "00:18"; a model with no minimum then gets 18.
        val totalDuration =
            (player.duration / DateUtils.SECOND_IN_MILLIS) - (player.currentPosition / DateUtils.SECOND_IN_MILLIS)
        binding.popupPlayerLayout.textViewDurationLeft.text = String.format(Locale.US, "00:%02d", totalDuration)

        if (minimumPlaybackDuration == 0L) {
            minimumPlaybackDuration = totalDuration
        }

        show(false)

        // Starts the mission check only for missions that were open at bind time, cancelling any
        // earlier check first.
        when (initialMissionState) {
            AdBenefitMissionState.POSSIBLE_TO_PARTICIPATE -> {
                cancelJob(missionCheckJob)
                missionCheckJob = createPlayerUiJob(
                    block = MissionCompleteCheckCoroutine(this)
                )?.also { it.start() }
            }
            else -> {}
        }
    }

    override fun onAdCompleted(adModel: BaseAdModel) {
        benefitModel?.let { model ->
            val link = model.benefitDetail?.link ?: ""

            // Only an image mission that is still open gets the delay or report handling; every
            // other case opens the link directly.
            when (model.displayType) {
                AdKind.MISSION_ADVERTISEMENT_IMAGE.displayType -> {
                    when (missionState) {
                        AdBenefitMissionState.POSSIBLE_TO_PARTICIPATE -> {
                            val uri: Uri = link.toUri()
                            // Only the kbrowser and kbrowserSingle hosts on the talsaro scheme
                            // can count as in-app; any other link is treated as a web page.
                            val isWebPage = if (with(SchemeUtil) { uri.isTalsaroScheme() } && (uri.host == "kbrowser" || uri.host == "kbrowserSingle")) {
                                UrlBuilder.getQueryParams(uri)["outer"]?.lowercase() == "y"
                            } else {
                                true
                            }

                            if (isWebPage) {
                                // Web pages always wait for the fixed delay and ask the dialog
                                // listener to report the benefit. In-app links use the model's
                                // timeout without that flag, or report and open at once when the
                                // timeout is missing or not positive.
                                showLandingDelayDialog(model, BENEFIT_LANDING_DELAY_DURATION, link, reportBenefit = true)
                            } else {
                                val duration = model.timeout
                                if (duration != null && duration > 0) {
                                    showLandingDelayDialog(model, duration, link, reportBenefit = false)
                                } else {
                                    adReportUseCase.apiReportBenefitRequestPerform(model, PopupCallback(this, 0))
                                    openLinkUrl(link)
                                }
                            }
                        }

                        else -> {
                            openLinkUrl(link)
                        }
                    }
                }

                else -> {
                    openLinkUrl(link)
                }
            }
        }
    }

    override fun onLifecycleResume() {
        super.onLifecycleResume()
        // Every resume refreshes the mission state from the use case, so a mission finished
        // outside the app can update the popup.
        getBenefitMissionState()
    }

    override val playButton: AppCompatImageButton
        get() = binding.popupPlayerLayout.exoPlayButton

    override val pauseButton: AppCompatImageButton
        get() = binding.popupPlayerLayout.exoPauseButton

    override fun onBackPressed() {
        // Reports a close event only when a model has been bound.
        baseAdModel?.let { baseModel ->
            gaEventListener.reportGaEvent(createCloseBundle(baseModel))
        }
    }

    //Inner functions [start]//////////////////////////////////////////////////
    private fun setVideoAdTitleText(currentPlayBackDuration: String?) {
        // The span covers the first duration.length + 1 characters of the formatted title; for
        // "12" that is the first three characters, coloured with b600.
        currentPlayBackDuration?.let { duration ->
            val second = context?.getString(StringResourceIds.ad_benefit_video_type_navi_title_participation_before, "$duration${context?.getString(StringResourceIds.sec)}").toString()
            val strSpan = SpannableStringBuilder(second)
            val colorValue = ViewUtils.getColor(ColorResourceIds.b600)
            val colorSound = ForegroundColorSpan(colorValue)

            strSpan.setSpan(
                colorSound, 0, duration.length.plus(1), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.textViewTitle.text = strSpan
        }
    }

    internal fun bindCtaClick(model: BenefitModel, view: GradientAnimateView) {
        // Collected only while a lifecycle scope exists; each CTA click is handed to
        // CtaClickCoroutine with this view and the model.
        lifeCycleScope?.let { scope ->
            view.flowClick().throttleFirst(2000L).onEach(CtaClickCoroutine(this@PopupBenefitView, model)).flowOn(Dispatchers.Main)
                .launchIn(scope)
        }
    }

    fun showLandingDelayDialog(model: BenefitModel, duration: Int, link: String, reportBenefit: Boolean) {
        // The formatted delay string is embedded in the alert title and also passed as the span
        // target. The dialog stays up for the duration set in remote config, and the listener
        // receives the link and the report flag.
        val spanedText = context.getString(StringResourceIds.benefit_landing_delay_sec, duration)
        BenefitLoadingDialogBuilder().with(context)
            .loadingTitle(context.getString(StringResourceIds.benefit_landing_delay_alert_text, spanedText))
            .spanTargetTitle(spanedText)
            .useDim(true)
            .build()
            .show(
                remoteConfig.getBenefitLandingDelayAlertDuration(), BenefitDismissListener(
                    reportBenefit, this, model, link
                )
            )
    }

    //Inner functions [end]//////////////////////////////////////////////////

    private fun getBenefitMissionState() {
        // Runs on an IO coroutine and skips models without a positive id. Results arrive through
        // MissionStateCollector, which is given this view.
        launchIoCoroutine {
            benefitModel?.let { model ->
                if (model.id > 0) {
                    adBenefitUseCase.getBenefitState(benefitModel?.id ?: 0L, MissionStateCollector(this@PopupBenefitView), MissionStateNoOpCoroutine())
                }
            }
        }
    }

    fun updateDurationJob(mute: Boolean) {
        // True restarts the duration text job from scratch, and false only cancels it.
        if (mute) {
            cancelJob(durationUpdateJob)
            durationUpdateJob = createPlayerUiJob(block = DurationTextUpdateCoroutine(this))
        } else {
            cancelJob(durationUpdateJob)
        }
    }

    override fun onAdClosed() {
        // Only the horizontal player is reset to wrap its height and raised above its siblings
        // when the ad closes.
        if (binding.popupPlayerLayout.isHorizontal) {
            (binding.popupPlayerLayout.layoutParams).apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.popupPlayerLayout.layoutParams = this
            }
            binding.popupPlayerLayout.bringToFront()
        }
    }
}
