/*
 * Plays a popup video ad on top of PlayerAdView. Binding stores the PopupModel and calls initView,
 * which styles the call-to-action button. For the "video" display type, initView also sets up the
 * player controls and starts a throttled click flow in lifeCycleScope; any other type is reported
 * as unsupported. Showing the ad pauses playback, and hiding it writes the seconds left before
 * calling show(false). The two Job fields are cancelled before they are replaced: durationJob
 * follows mute changes here, and PopupPlayerClickListener2 restarts playerUiJob when the video is
 * tapped.
 */
package com.dradalia.talsaro.ads.views.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.view.isVisible
import com.talsaro.common.ext.flowClick
import com.talsaro.common.ext.throttleFirst
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.talsaro.data.model.ad.v2.PopupModel
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ads.AdError
import com.dradalia.talsaro.ads.extension.adViewAddImp
import com.dradalia.talsaro.ads.extension.adViewAddModelInfo
import com.dradalia.talsaro.ads.extension.adViewAddViewVisiblePercent
import com.dradalia.talsaro.ads.extension.adViewUpdateImp
import com.dradalia.talsaro.ads.extension.adViewUpdateVisiblePercent
import app.databinding.PopupEndingBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PopupAdView2 @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : PlayerAdView(context, attrs, defStyleAttr) {

	/**
	 * Internal visibility lets other classes in the same module reach the binding.
	 */
	internal val binding = PopupEndingBinding.inflate(LayoutInflater.from(context), this, true)
	/**
	 * Cancelled and reassigned by PopupPlayerClickListener2 when a tap reveals the pause button.
	 */
	var playerUiJob: Job? = null
	/**
	 * Runs only while the video is muted; any mute change cancels it first, so at most one
	 * instance is held here.
	 */
	var durationJob: Job? = null

	/**
	 * Kept for onAdCompleted; a bind with a non-PopupModel leaves the previous value in place.
	 */
	private var popupModel: PopupModel? = null

	override fun onAdShown() {
		pausePlayback()
		with(binding) {
			popupPlayerLayout.textViewDurationLeft.text = context.getString(StringResourceIds.ad_text_view_time_left_default_text)
		}
	}

	override fun onAdHidden() {
		val duration = player.duration
		// Each value is divided by 1000 before subtracting: duration 30000 and position 25400 give
		// 30 - 25 = 5, shown as "00:05".
		val timeLeft = duration / 1000 - player.currentPosition / 1000
		with(binding) {
			// Single digits are zero-padded, so 5 seconds reads "00:05".
			popupPlayerLayout.textViewDurationLeft.text = "00:${timeLeft.toString().padStart(2, '0')}"
		}
		show(false)
	}

	override fun onMuteChanged(isMuted: Boolean) {
		if (isMuted) {
			cancelJob(durationJob)
			durationJob = createPlayerUiJob(block = PopupEndingViewStartUpdateDurationTextViewClosure(this))
		} else {
			cancelJob(durationJob)
		}
	}

	override fun onAdLoadedHook() {
		adViewAddImp(binding)
	}

	override fun onAdImpressionHook(adModel: BaseAdModel) {
		(adModel as? PopupModel)?.let { popupModel ->
			adViewAddModelInfo(binding, popupModel)
		}
	}

	override fun onAdImpressionEndHook() {
		adViewAddViewVisiblePercent(binding)
	}

	override val pauseButton: AppCompatImageButton
		get() = binding.popupPlayerLayout.exoPauseButton

	override val playButton: AppCompatImageButton
		get() = binding.popupPlayerLayout.exoPlayButton

	override fun onBindAdView(model: BaseAdModel) {
		super.onBindAdView(model)
		(model as? PopupModel)?.let { popupModel = it }

		initView(model)
	}

	fun initView(baseAdModel: BaseAdModel) {
		// A model that is not a PopupModel reports ERROR_API and returns before the close listener
		// is set.
		val model = baseAdModel as? PopupModel ?: run {
			reportLoadFailure(AdError.ERROR_API.code)
			return@initView
		}

		val creative = model.creative
		binding.buttonMoreInfo.apply {
			// Color.parseColor throws IllegalArgumentException for an unparseable string; a null
			// color string passes null.
			setButtonBackgroundColor(creative?.buttonColor?.let(Color::parseColor))
			setButtonTextColor(creative?.buttonTextColor?.let(Color::parseColor))
			setButtonText(creative?.buttonTxt ?: this@PopupAdView2.context.getString(StringResourceIds.link_mov_button_text))
		}

		if (model.displayType == "video") {
			setVideoUi(model)
			binding.buttonMoreInfo.gradientAnimateWithEasyIn(300L)
			// With a null lifeCycleScope, the animated CTA button gets no click collector. Clicks
			// within the 2,000 ms throttle window are dropped.
			lifeCycleScope?.apply {
				binding.buttonMoreInfo
					.flowClick()
					.throttleFirst(2_000L)
					.onEach(PopupEndingViewOnClickCTAButtonClosure1x1(this@PopupAdView2, model))
					.flowOn(Dispatchers.Main)
					.launchIn(this)
			}
		} else {
			// Unsupported display types still fall through to the close listener below.
			reportLoadFailure(AdError.ERROR_NOT_SUPPORTED_DISPLAY_TYPE.code)
		}

		binding.imageButtonClose.setOnClickListener(AdCloseClickListener(this, baseAdModel, model, 1))
	}

	override fun onAdCompleted(adModel: BaseAdModel) {
		// Reads the stored popupModel rather than the adModel argument.
		popupModel?.creative?.run {
			link?.let(::openLinkUrl)
		}
	}

	override fun onBackPressed() {
		// The close event is reported only when baseAdModel is non-null.
		baseAdModel?.run {
			gaEventListener.reportGaEvent(createCloseBundle(this))
		}
	}

	override fun onImpressionTimeRecorded(adModel: BaseAdModel, time: Long) {
		adViewUpdateImp(binding, time)
	}

	override fun onAdErrorHandled(visiblePercent: Int) {
		adViewUpdateVisiblePercent(binding, visiblePercent)
	}

	private fun setVideoUi(model: PopupModel) {
		val width = model.creative?.video?.width
		val height = model.creative?.video?.height
		val url = model.creative?.video?.url
		// The video loads only when both dimensions are present; the URL itself may still be null.
		if (width != null && height != null) {
			binding.popupPlayerLayout.setPlayerOrientation(width, height)
			loadVideo(url, binding.popupPlayerLayout.playerView)
		}

		with(binding) {
			// Actions 1 and 2 unmute and mute in PopupPlayerClickListener2, since any value other
			// than 0 or 1 mutes.
			popupPlayerLayout.exoSoundOnButton.setOnClickListener(PopupPlayerClickListener2(this@PopupAdView2, this, 1))
			popupPlayerLayout.exoSoundOffButton.setOnClickListener(PopupPlayerClickListener2(this@PopupAdView2, this, 2))

			popupPlayerLayout.exoPlayButton.setOnClickListener(BannerVideoControlClickListener(this@PopupAdView2, 0))
			popupPlayerLayout.exoPauseButton.setOnClickListener(BannerVideoControlClickListener(this@PopupAdView2, 1))

			// A null surface view gets no listener; action 0 toggles the play/pause controls.
			popupPlayerLayout.playerView.videoSurfaceView?.setOnClickListener(PopupPlayerClickListener2(this@PopupAdView2, this, 0))

			popupPlayerLayout.adBadge.isVisible = false
		}
	}

	override fun onAdClosed() {
		// Only a horizontal player gets its height reset to WRAP_CONTENT and is brought to front.
		if (binding.popupPlayerLayout.isHorizontal) {
			binding.popupPlayerLayout.layoutParams = binding.popupPlayerLayout.layoutParams.apply {
				height = ViewGroup.LayoutParams.WRAP_CONTENT
			}
			binding.popupPlayerLayout.bringToFront()
		}
	}
}
