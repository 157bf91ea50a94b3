/*
 * Shows a full-screen popup ad from a PopupModel as either a background image or a video, built on
 * the player handling of PlayerAdView. onBindAdView is the entry point: it fills the user name
 * label, picks the image or video path by displayType, and wires the more-info and close buttons.
 * For video, setVideoUi rearranges the ConstraintLayout according to whether the video is wider
 * than tall, and loadVideo starts loading. Playback controls and taps on the video surface start
 * or cancel durationUpdateJob, which refreshes the remaining-time label. The lifecycle and
 * impression hooks pass the binding to the adView* extensions, and the more-info button and image
 * taps end in onAdCompleted, which opens the creative link.
 */
package com.dradalia.talsaro.ads.views.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.media3.ui.AspectRatioFrameLayout
import app.databinding.PopupFullContentsBinding
import com.talsaro.ad.kind.AdKind
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.talsaro.data.model.ad.v2.PopupModel
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ads.AdError
import com.dradalia.talsaro.ads.AdReportDataKey
import com.dradalia.talsaro.ads.extension.adViewAddImp
import com.dradalia.talsaro.ads.extension.adViewAddModelInfo
import com.dradalia.talsaro.ads.extension.adViewAddViewVisiblePercent
import com.dradalia.talsaro.ads.extension.adViewUpdateImp
import com.dradalia.talsaro.ads.extension.adViewUpdateVisiblePercent
import com.dradalia.talsaro.ads.extension.isSameDeviceLanguage
import kotlinx.coroutines.Job
import util.DisplayUtils
import java.util.Locale

/**
 * 전면 팝업 콘텐츠 뷰
 */
class PopupFullContentsView(context: Context) : PlayerAdView(context) {
    /**
     * Inflated and attached to this view at construction, so every child view exists before any
     * method below runs.
     */
    val binding: PopupFullContentsBinding = PopupFullContentsBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The current countdown coroutine; startUpdateDurationTextView passes the previous job to
     * cancelJob before replacing it.
     */
    var durationUpdateJob: Job? = null
    /**
     * The lookup is deferred until first access, so the media3 controller's play button is
     * searched for inside adsVideoView only when it is needed.
     */
    private val playButtonLazy = lazy {
        binding.adsVideoView.findViewById<AppCompatImageButton>(androidx.media3.ui.R.id.exo_play)
    }
    override val playButton: AppCompatImageButton by playButtonLazy
    private val pauseButtonLazy = lazy {
        binding.adsVideoView.findViewById<AppCompatImageButton>(androidx.media3.ui.R.id.exo_pause)
    }
    override val pauseButton: AppCompatImageButton by pauseButtonLazy
    /**
     * Models that are not a PopupModel are ignored; the creative link, even if null, is passed to
     * openLinkUrl.
     */
    override fun onAdCompleted(model: BaseAdModel) {
        val popupModel = model as? PopupModel
        if (popupModel != null) {
            openLinkUrl(popupModel.creative?.link)
        }
    }

    /**
     * The creative's buttonTxt is used only when the device language matches the Korean locale and
     * the text is non-empty; a null model, creative or text, or an empty string on a Korean
     * device, falls back to the string resource.
     */
    private fun setLinkButtonText(model: PopupModel?) {
        val text = model?.creative?.buttonTxt?.takeIf { context.isSameDeviceLanguage(Locale.KOREA) && it.isNotEmpty() }
            ?: context.getString(StringResourceIds.link_mov_button_text)
        binding.buttonMoreInfo.setButtonText(text)
    }

    /**
     * If either video dimension is missing, no constraints are changed, but the click listeners
     * below are still attached.
     */
    private fun setVideoUi(popupModel: PopupModel) {
        val videoHeight = popupModel.creative?.video?.height
        val videoWidth = popupModel.creative?.video?.width
        with(binding) {
            val want1 = videoWidth != null && videoHeight != null
            if (want1) {
                // Landscape case, e.g. 1920x1080: the background image is shown and the video
                // keeps a fixed width; a square 1080x1080 video goes to the else branch.
                val want1 = videoWidth!! > videoHeight!!
                if (want1) {
                    val imageUrl = popupModel.creative?.landingPopupBackgroundImage ?: ""
                    setImage(imageUrl, imageViewAds)
                    adsVideoView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
                    // clone copies the popup's current constraints so only the listed changes
                    // differ, and applyTo writes them back.
                    ConstraintSet().run {
                        clone(layoutPopup)
                        connect(
                            imageViewAdsBadge.id,
                            ConstraintSet.BOTTOM,
                            adsVideoView.id,
                            ConstraintSet.BOTTOM
                        )
                        connect(
                            imageViewAdsBadge.id,
                            ConstraintSet.START,
                            adsVideoView.id,
                            ConstraintSet.START
                        )
                        // With the top anchor removed, only the bottom and start anchors place the
                        // badge at the video's bottom-left corner instead of centering it between
                        // top and bottom.
                        clear(
                            imageViewAdsBadge.id,
                            ConstraintSet.TOP
                        )
                        applyTo(layoutPopup)
                    }
                    // Margins are set after applyTo, because applyTo also writes the margins
                    // stored in the ConstraintSet: 12dp start and 16dp bottom.
                    imageViewAdsBadge.applyMargins(DisplayUtils.dp2px(12), 0, DisplayUtils.dp2px(16))
                } else {
                    // Portrait or square video: the video is stretched from below the title to the
                    // popup's bottom edge and centered horizontally.
                    ConstraintSet().run {
                        clone(layoutPopup)
                        connect(adsVideoView.id, ConstraintSet.TOP, textViewTitle.id, ConstraintSet.BOTTOM)
                        connect(adsVideoView.id, ConstraintSet.START, layoutPopup.id, ConstraintSet.START)
                        connect(adsVideoView.id, ConstraintSet.END, layoutPopup.id, ConstraintSet.END)
                        connect(adsVideoView.id, ConstraintSet.BOTTOM, layoutPopup.id, ConstraintSet.BOTTOM)
                        applyTo(layoutPopup)
                    }

                    (adsVideoView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        // A height of 0 means match-constraints, so the height comes from the
                        // title-to-bottom span; the 16dp top margin is kept by the later clones,
                        // which copy current params.
                        setMargins(0, DisplayUtils.dp2px(16), 0, 0)
                        height = 0
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                        adsVideoView.layoutParams = this
                    }
                    // Fixed-height mode keeps the height and derives the width from the aspect
                    // ratio, e.g. a 1080x1920 video in an 800px-high frame becomes 450px wide.
                    adsVideoView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
                    // Puts the badge above the more-info button at the video's start edge, 16dp in
                    // and 40dp up.
                    ConstraintSet().run {
                        clone(layoutPopup)
                        connect(imageViewAdsBadge.id, ConstraintSet.BOTTOM, buttonMoreInfo.id, ConstraintSet.TOP)
                        connect(
                            imageViewAdsBadge.id,
                            ConstraintSet.START,
                            adsVideoView.id,
                            ConstraintSet.START
                        )
                        clear(imageViewAdsBadge.id, ConstraintSet.TOP)
                        applyTo(layoutPopup)
                        imageViewAdsBadge.applyMargins(DisplayUtils.dp2px(16), 0, DisplayUtils.dp2px(40))
                    }

                    ConstraintSet().run {
                        clone(layoutPopup)
                        // The old bottom anchor is cleared before the label is reattached above
                        // the button, to the right of the badge with a 6dp gap.
                        clear(textViewDurationLeft.id, ConstraintSet.BOTTOM)
                        connect(textViewDurationLeft.id, ConstraintSet.BOTTOM, buttonMoreInfo.id, ConstraintSet.TOP)
                        connect(textViewDurationLeft.id, ConstraintSet.START, imageViewAdsBadge.id, ConstraintSet.END)
                        applyTo(layoutPopup)
                        textViewDurationLeft.applyMargins(DisplayUtils.dp2px(6), 0, DisplayUtils.dp2px(40))
                    }

                    // The sound-on and sound-off buttons take the same spot; the click listeners
                    // below keep only one of them visible.
                    ConstraintSet().run {
                        clone(layoutPopup)
                        connect(exoSoundOnButton.id, ConstraintSet.BOTTOM, buttonMoreInfo.id, ConstraintSet.TOP)
                        connect(exoSoundOnButton.id, ConstraintSet.END, adsVideoView.id, ConstraintSet.END)
                        applyTo(layoutPopup)
                        exoSoundOnButton.applyMargins(0, DisplayUtils.dp2px(16), DisplayUtils.dp2px(28))
                    }

                    ConstraintSet().run {
                        clone(layoutPopup)
                        connect(exoSoundOffButton.id, ConstraintSet.BOTTOM, buttonMoreInfo.id, ConstraintSet.TOP)
                        connect(exoSoundOffButton.id, ConstraintSet.END, adsVideoView.id, ConstraintSet.END)
                        applyTo(layoutPopup)
                        exoSoundOffButton.applyMargins(0, DisplayUtils.dp2px(16), DisplayUtils.dp2px(28))
                    }
                    // Raises the controller's play and pause buttons by 76dp.
                    playButton.applyMargins(0, 0, DisplayUtils.dp2px(76))
                    pauseButton.applyMargins(0, 0, DisplayUtils.dp2px(76))
                }

            }

            // Tapping the sound-on button mutes the player and swaps in the sound-off button;
            // tapping sound-off restores full volume.
            exoSoundOnButton.setOnClickListener {
                exoSoundOnButton.isVisible = false
                exoSoundOffButton.isVisible = true
                player.volume = 0f
            }

            exoSoundOffButton.setOnClickListener {
                exoSoundOnButton.isVisible = true
                exoSoundOffButton.isVisible = false
                player.volume = 1f
            }

            // Play starts the countdown job and pause cancels it, so the label only changes while
            // the video plays.
            playButton.setOnClickListener {
                player.play()
                startUpdateDurationTextView(true)
            }

            pauseButton.setOnClickListener {
                pausePlayback()
                startUpdateDurationTextView(false)
            }

            // videoSurfaceView may be null, in which case the surface gets no listener; otherwise
            // a tap toggles playback according to isPlaying.
            adsVideoView.videoSurfaceView?.setOnClickListener {
                if (player.isPlaying) {
                    pausePlayback()
                    startUpdateDurationTextView(false)
                } else {
                    player.play()
                    startUpdateDurationTextView(true)
                }
            }
        }
    }

    override fun onAdShown() {
        // Playback is paused and the label is reset to the default text when the ad is shown.
        pausePlayback()
        binding.textViewDurationLeft.text = context.getString(StringResourceIds.ad_text_view_time_left_default_text)
    }

    override fun onAdHidden() {
        binding.adsVideoView.isVisible = true
        // Whole seconds are truncated separately before subtracting, e.g. duration 30500 ms and
        // position 12300 ms give 30 - 12 = 18, shown as "00:18".
        binding.textViewDurationLeft.text = String.format(Locale.US, "00:%02d", (player.duration / 1000) - (player.currentPosition / 1000))
    }

    /**
     * true replaces any running countdown with a new job from createPlayerUiJob; false only
     * cancels it.
     */
    fun startUpdateDurationTextView(start: Boolean) {
        if (start) {
            cancelJob(durationUpdateJob)
            durationUpdateJob = createPlayerUiJob(block = PopupFullContentsViewStartUpdateDurationTextViewClosure(this))
        } else {
            cancelJob(durationUpdateJob)
        }
    }

    /**
     * These hooks pass the binding and event data to the shared ad-view extensions; the model info
     * is added only for a PopupModel.
     */
    override fun onAdLoadedHook() {
        adViewAddImp(binding)
    }

    override fun onAdImpressionHook(model: BaseAdModel) {
        if (model is PopupModel) {
            adViewAddModelInfo(binding, model)
        }
    }

    override fun onAdImpressionEndHook() {
        adViewAddViewVisiblePercent(binding)
    }

    override fun onImpressionTimeRecorded(model: BaseAdModel, seconds: Long) {
        adViewUpdateImp(binding, seconds)
    }

    override fun onAdErrorHandled(code: Int) {
        adViewUpdateVisiblePercent(binding, code)
    }

    /** 공통 XML 기반 초기 UI 바인딩 */
    override fun onBindAdView(baseAdModel: BaseAdModel) {
        // The base class binds first; the popup-specific UI is filled in afterward.
        super.onBindAdView(baseAdModel)
        baseAdModel.let { model ->

            val fullName = allInfoUseCase.getUserNickname7() + context.getString(StringResourceIds.ad_fullpage_navi_user_name_suffix)

            // The name label shows the user's nickname followed by a suffix taken from a string
            // resource.
            binding.run {
                textViewName.text = fullName

                // Clips the drawn image to the view's outline, so the shape of its background
                // bounds the image.
                imageViewAds.clipToOutline = true
                val popupModel = model as? PopupModel
                if (popupModel != null) {
                    setLinkButtonText(popupModel)

                    val displayType = popupModel.displayType
                    // Image popups hide the sound and timer controls, and both an image tap and
                    // the more-info button complete the ad; a displayType other than image or
                    // video gets neither setup.
                    if (displayType == "image") {
                        exoSoundOnButton.isVisible = false
                        exoSoundOffButton.isVisible = false
                        textViewDurationLeft.isVisible = false
                        val imageUrl = popupModel.creative?.landingPopupBackgroundImage ?: ""
                        setImage(imageUrl, imageViewAds)
                        imageViewAds.setOnClickListener {
                            onAdCompleted(popupModel)
                        }
                        buttonMoreInfo.gradientOff()
                        buttonMoreInfo.isVisible = true
                    } else if (displayType == "video") {
                        // Video popups show the badge and lay out by aspect ratio before loadVideo
                        // receives the URL, which may be null.
                        imageViewAdsBadge.isVisible = true
                        setVideoUi(popupModel)
                        val videoUrl = popupModel.creative?.video?.url
                        loadVideo(videoUrl, adsVideoView)
                    }
                } else {
                    // 모델 파싱 실패 처리: 팝업 내용 없이 로드 실패 경로로 합류
                    reportLoadFailure(AdError.ERROR_API.code)
                }

                // These listeners are attached for every model, including the failed-parse path
                // above.
                buttonMoreInfo.setOnClickListener {
                    onAdCompleted(model)
                }
                // Close runs the button animation, then reports the click with the CLOSE key to
                // the external listener and to this view's own handler.
                imageButtonClose.setOnClickListener {
                    showButtonAnimation()
                    adViewListener?.onAdClickedEx(model, AdReportDataKey.CLOSE.keyName)
                    onAdClickedEx(model, AdReportDataKey.CLOSE.keyName)
                }
            }
        }
    }

    /**
     * 타입에 맞춰서 애니메이션 부분 처리
     */
    override fun showButtonAnimation() {
        // Only the two full-popup video kinds with displayType video reveal the more-info button,
        // using a 300 ms ease-in gradient; image popups already showed it in onBindAdView.
        if (baseAdModel?.adKind == AdKind.CREATIVE_FULL_POPUP_B_TYPE_VIDEO.adKind ||
            baseAdModel?.adKind == AdKind.CREATIVE_FULL_POPUP_A_TYPE_VIDEO.adKind) {
            if (baseAdModel?.displayType == "video") {
                binding.buttonMoreInfo.gradientAnimateWithEasyIn(300L)
                binding.buttonMoreInfo.isVisible = true
            }
        }
    }

    companion object {
        /**
         * The values fill setMargins in left, top, right, bottom order, with top always reset to
         * 0; the cast throws if the params are not MarginLayoutParams, and reassigning them
         * triggers a new layout pass.
         */
        fun View.applyMargins(start: Int, end: Int, bottom: Int) {
            val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(start, 0, end, bottom)
            this.layoutParams = layoutParams
        }
    }
}
