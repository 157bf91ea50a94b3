/*
 * Shows a full-screen popup ad as either a background image or a video, chosen by the model's
 * displayType, on top of the PlayerAdView playback and reporting machinery. onBindAdView is the
 * entry point: it fills the name text, sets up the image or video layout, and wires the more-info
 * and close buttons. For video it reshapes the constraints of portrait clips and attaches the
 * player's play, pause and sound controls, whose visibility flips as sound is toggled. The
 * overridden base-class hooks update the countdown text, reveal the button row later for video,
 * open the link on completion and pass tracking data to the binding extension functions.
 */
package com.dradalia.talsaro.ads.views.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.media3.ui.AspectRatioFrameLayout
import app.databinding.CardAdBinding
import com.talsaro.ad.kind.AdKind
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.talsaro.data.model.ad.v2.PopupModel
import com.dradalia.talsaro.R
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ads.AdError
import com.dradalia.talsaro.ads.AdReportDataKey
import com.dradalia.talsaro.ads.extension.adViewAddImp
import com.dradalia.talsaro.ads.extension.adViewAddModelInfo
import com.dradalia.talsaro.ads.extension.adViewAddViewVisiblePercent
import com.dradalia.talsaro.ads.extension.adViewUpdateImp
import com.dradalia.talsaro.ads.extension.adViewUpdateVisiblePercent
import com.dradalia.talsaro.ads.extension.getDeviceHeight
import com.dradalia.talsaro.ads.extension.isSameDeviceLanguage
import util.DisplayUtils
import kotlinx.coroutines.Job
import java.util.Locale

class AdPopupVideoView : PlayerAdView {
    /**
     * Inflated and attached to this view during construction, so every lookup below searches this
     * layout.
     */
    private val binding: CardAdBinding =
        CardAdBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)

    /**
     * Resolved on first access and then cached, so each control is looked up inside the player
     * view only once.
     */
    private val playButtonLazy =
        lazy { binding.adsVideoView.findViewById<AppCompatImageButton>(androidx.media3.ui.R.id.exo_play) }
    private val pauseButtonLazy =
        lazy { binding.adsVideoView.findViewById<AppCompatImageButton>(androidx.media3.ui.R.id.exo_pause) }
    private val soundOnButtonLazy =
        lazy { binding.adsVideoView.findViewById<AppCompatImageButton>(R.id.exo_volume_on) }
    private val soundOffButtonLazy =
        lazy { binding.adsVideoView.findViewById<AppCompatImageButton>(R.id.exo_volume_off) }
    private val durationLeftLazy =
        lazy { binding.adsVideoView.findViewById<AppCompatTextView>(R.id.exo_duration_left) }

    override val playButton: AppCompatImageButton?
        get() = playButtonLazy.value
    override val pauseButton: AppCompatImageButton?
        get() = pauseButtonLazy.value
    private fun getExoSoundOnButton() = soundOnButtonLazy.value
    private fun getExoSoundOffButton() = soundOffButtonLazy.value
    fun getTextViewDurationLeft() = durationLeftLazy.value

    private var playbackJob: Job? = null
    private var durationJob: Job? = null

    override fun onBindAdView(
        baseAdModel: BaseAdModel
    ) {
        super.onBindAdView(baseAdModel)

        binding.textViewName.text =
            "${allInfoUseCase.userNickname7}${context.getString(StringResourceIds.ad_fullpage_navi_user_name_suffix)}"

        // imageViewAds 를 위한 모서리의 설정
        binding.imageViewAds.clipToOutline = true

        (baseAdModel as? PopupModel)?.let { popupModel ->

            setLinkButtonText(popupModel)

            // Only "image" and "video" are handled. Any other displayType leaves both the image
            // and the player unloaded, though the buttons below are still wired.
            when (popupModel.displayType) {
                "image" -> {
                    val imageUrl = popupModel.creative?.landingPopupBackgroundImage ?: ""
                    setImage(imageUrl, binding.imageViewAds, AdViewSupplier(binding, 4))
                    binding.imageViewAds.setOnClickListener {
                        onAdClicked(popupModel)
                    }
                    // Image ads show the button row at once with the gradient off. Video ads
                    // reveal it later through showButtonAnimation.
                    binding.buttonMoreInfo.gradientOff()
                    binding.layoutButton.visibility = View.VISIBLE
                }

                "video" -> {
                    setVideoUi(popupModel)
                    val videoUrl = popupModel.creative?.video?.url
                    // videoUrl is null when creative or video is missing, and it is passed to
                    // loadVideo as is.
                    loadVideo(videoUrl, binding.adsVideoView)
                }
            }

        } ?: run {
            // Runs when baseAdModel is not a PopupModel: an API error code is reported and no
            // content is shown.
            reportLoadFailure(AdError.ERROR_API.code)
        }

        // These two listeners are set for every model type, including the failure path above.
        binding.buttonMoreInfo.setOnClickListener {
            onAdClicked(baseAdModel)
        }

        binding.buttonClose.setOnClickListener {
            adViewListener?.onAdClickedEx(baseAdModel, AdReportDataKey.CLOSE.keyName)
            onAdClickedEx(baseAdModel, AdReportDataKey.CLOSE.keyName)
        }
    }

    /**
     * Uses the creative's button text only when it is non-empty and
     * isSameDeviceLanguage(Locale.KOREA) holds; otherwise the default link string is shown. For
     * example, a buttonTxt that is set still falls back to the default when the device uses
     * another language.
     */
    private fun setLinkButtonText(model: PopupModel?) {
        val text =
            if (model?.creative?.buttonTxt.isNullOrEmpty() || !context.isSameDeviceLanguage(
                    Locale.KOREA
                )
            ) {
                context.getString(StringResourceIds.link_mov_button_text)
            } else {
                model?.creative?.buttonTxt
            }
        binding.buttonMoreInfo.setButtonText(text ?: "")
    }

    /**
     * Reshapes the layout only when both video width and height are known. If either is missing,
     * the layout stays as inflated and only the control listeners below are attached.
     */
    private fun setVideoUi(model: PopupModel) {
        val width = model.creative?.video?.width
        val height = model.creative?.video?.height

        width?.let { widthNonNull ->
            height?.let { heightNonNull ->
                // 가로형 영상
                if (widthNonNull > heightNonNull) {
                    // Landscape clips keep the inflated placement and get the background image
                    // behind them. A square clip, with width equal to height, takes the else
                    // branch like a portrait one.
                    val imageUrl = model.creative?.landingPopupBackgroundImage ?: ""

                    setImage(imageUrl, binding.imageViewAds)
                    binding.adsVideoView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
                } else {
                    // Pins the video view between the title's bottom and the button row's top, and
                    // stretches it to the popup's side edges.
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(binding.layoutPopup)
                    constraintSet.connect(
                        binding.adsVideoView.id,
                        ConstraintSet.TOP,
                        binding.textViewTitle.id,
                        ConstraintSet.BOTTOM
                    )
                    constraintSet.connect(
                        binding.adsVideoView.id,
                        ConstraintSet.START,
                        binding.layoutPopup.id,
                        ConstraintSet.START
                    )
                    constraintSet.connect(
                        binding.adsVideoView.id,
                        ConstraintSet.END,
                        binding.layoutPopup.id,
                        ConstraintSet.END
                    )
                    constraintSet.connect(
                        binding.adsVideoView.id,
                        ConstraintSet.BOTTOM,
                        binding.layoutButton.id,
                        ConstraintSet.TOP
                    )
                    constraintSet.applyTo(binding.layoutPopup)

                    val layoutParams = binding.adsVideoView.layoutParams
                    (layoutParams as ViewGroup.MarginLayoutParams).run {
                        setMargins(
                            DisplayUtils.dp2px(16),
                            0,
                            DisplayUtils.dp2px(16),
                            0
                        )
                        // A height of 0 is ConstraintLayout's match-constraints size, so the video
                        // fills the space between the title and the buttons, inset 16 dp on each
                        // side.
                        this.height = 0
                    }
                    binding.adsVideoView.layoutParams = layoutParams

                    binding.adsVideoView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
                    binding.adsVideoView.outlineProvider = VideoOutlineProvider()
                    binding.adsVideoView.clipToOutline = true

                    // These two sets are cloned after the params change, so applying them keeps
                    // the new margins and zero height. They also link the title and the button row
                    // back to the video, so the three views constrain one another in both
                    // directions.
                    val constraintSetTextViewTitle = ConstraintSet()
                    constraintSetTextViewTitle.clone(binding.layoutPopup)
                    constraintSetTextViewTitle.connect(
                        binding.textViewTitle.id,
                        ConstraintSet.BOTTOM,
                        binding.adsVideoView.id,
                        ConstraintSet.TOP
                    )
                    constraintSetTextViewTitle.applyTo(binding.layoutPopup)

                    val constraintSetLayoutButton = ConstraintSet()
                    constraintSetLayoutButton.clone(binding.layoutPopup)
                    constraintSetLayoutButton.connect(
                        binding.layoutButton.id,
                        ConstraintSet.TOP,
                        binding.adsVideoView.id,
                        ConstraintSet.BOTTOM
                    )
                    constraintSetLayoutButton.applyTo(binding.layoutPopup)
                }
            }
        } ?: Unit

        // The sound-on button is the one shown while muted and sound-off the one shown while
        // audible, so each handler switches to the opposite state. Tapping the video surface
        // pauses playback like the pause button does.
        getExoSoundOnButton().setOnClickListener {
            enableSound()
        }
        getExoSoundOffButton().setOnClickListener {
            disableSound()
        }
        playButton?.setOnClickListener {
            playVideo()
        }
        pauseButton?.setOnClickListener {
            pausePlayback()
        }
        binding.adsVideoView.videoSurfaceView?.setOnClickListener {
            pausePlayback()
        }
    }

    /**
     * Audio focus is released before muting, and enableSound requests it again before unmuting.
     */
    private fun disableSound() {
        abandonAudioFocus()
        player.volume = 0f
        getExoSoundOnButton().visibility = View.VISIBLE
        getExoSoundOffButton().visibility = View.GONE
    }

    private fun enableSound() {
        requestAudioFocus()
        player.volume = 1f
        getExoSoundOnButton().visibility = View.GONE
        getExoSoundOffButton().visibility = View.VISIBLE
    }

    /**
     * While muted, any earlier duration job is cancelled before a new one starts, so at most one
     * updates the text. Unmuting only cancels the job.
     */
    override fun onMuteChanged(isMuted: Boolean) {
        if (isMuted) {
            cancelJob(durationJob)
            durationJob = createPlayerUiJob(
                block = PopupMiddleContentsViewStartUpdateDurationTextViewClosure(this)
            )
        } else {
            cancelJob(durationJob)
        }
    }

    /**
     * The reveal runs only for the two full-popup video kinds whose displayType is "video".
     */
    override fun showButtonAnimation() {
        val baseAdModel = this.baseAdModel
        if (baseAdModel?.adKind == AdKind.CREATIVE_FULL_POPUP_B_TYPE_VIDEO.adKind
            || baseAdModel?.adKind == AdKind.CREATIVE_FULL_POPUP_A_TYPE_VIDEO.adKind
        ) {
            val baseAdModel = this.baseAdModel
            if (baseAdModel?.displayType == "video") {
                binding.layoutButton.run {
                    // Setting y to the device height moves the row off screen by making
                    // translationY equal to that height minus its top. Animating translationY back
                    // to 0 slides the row into its laid-out place over 550 ms, after a 300 ms
                    // delay.
                    y = getDeviceHeight().toFloat()
                    animate()
                        .setStartDelay(300L)
                        .translationY(0f)
                        .setDuration(550L)
                        .start()
                }
                binding.buttonMoreInfo.gradientAnimate(300L)
                binding.layoutButton.visibility = View.VISIBLE
            }
        }
    }

    override fun onAdShown() {
        pausePlayback()
        getTextViewDurationLeft().text =
            context.getString(StringResourceIds.ad_text_view_time_left_default_text)
    }

    override fun onAdHidden() {
        binding.adsVideoView.visibility = View.VISIBLE
        // Whole seconds are truncated separately before subtracting. With a duration of 30 000 ms
        // and a position of 12 500 ms this gives 30 − 12 = 18, shown as "00:18". Locale.US keeps
        // the digits ASCII.
        getTextViewDurationLeft().text =
            String.format(Locale.US, "00:%02d", (player.duration / 1_000L) - (player.currentPosition / 1_000L))
    }

    override fun onAdCompleted(adModel: BaseAdModel) {
        (adModel as? PopupModel)?.let {
            // Only PopupModel ads open their creative link on completion; other models are
            // ignored.
            openLinkUrl(it.creative?.link)
        }
    }

    override fun onAdLoadedHook() {
        adViewAddImp(binding)
    }

    override fun onAdImpressionHook(adModel: BaseAdModel) {
        (adModel as? PopupModel)?.let {
            adViewAddModelInfo(binding, adModel)
        }
    }

    override fun onAdImpressionEndHook() {
        adViewAddViewVisiblePercent(binding)
    }

    override fun onImpressionTimeRecorded(adModel: BaseAdModel, second: Long) {
        // The model is not used here; only the recorded seconds reach the binding.
        adViewUpdateImp(binding, second)
    }

    override fun onAdErrorHandled(visiblePercent: Int) {
        adViewUpdateVisiblePercent(binding, visiblePercent)
    }
}
