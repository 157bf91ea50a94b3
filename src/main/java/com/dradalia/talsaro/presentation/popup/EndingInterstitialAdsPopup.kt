/*
 * Shows a full-screen ad popup from the ad model that AdPopupUseCase holds, either as a background
 * image or as an auto-playing video, and reports its impression, views and clicks. onCreate copies
 * the model, loads the image, reports the impression in a coroutine and asks the use case for the
 * next ending popup through endingAdListener. onResume sets up the video player each time the
 * screen returns. The popup finishes with one of three results: RESULT_OK from a double back
 * press, RESULT_CANCELED from the close button or from leaving the foreground, and RESULT_CLICK
 * when a background tap opens a browser.
 */
package com.dradalia.talsaro.presentation.popup

import analytics.GoogleAnalyticsTracker
import analytics.ParamAdEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.talsaro.data.model.ad.v2.PopupModel
import com.dradalia.talsaro.domain.usecase.AdLeadFormUseCase
import com.dradalia.talsaro.domain.usecase.AdPopupUseCase
import com.dradalia.talsaro.domain.usecase.AdReportUseCase
import com.dradalia.talsaro.util.WebViewUtils
import com.dradalia.talsaro.widget.VideoPlayerListener
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.LazyLogFacade
import app.databinding.EndingInterstitialAdsBinding

class EndingInterstitialAdsPopup : EndingInterstitialAdsPopupBase<EndingInterstitialAdsBinding>(), View.OnClickListener, VideoPlayerListener {

    companion object {
        /**
         * Lets the caller tell an ad click apart from RESULT_OK (back exit) and RESULT_CANCELED
         * (close).
         */
        const val RESULT_CLICK: Int = 19

        const val THUMBNAIL_STORED_PATH = "thumbnail_path"
    }

    @Inject
    lateinit var adLeadFormUseCase: AdLeadFormUseCase

    @Inject
    lateinit var adPopupUseCase: AdPopupUseCase

    @Inject
    lateinit var adReportUseCase: AdReportUseCase

    /**
     * Time of the last back press that did not close the popup; starting at 0 means the first
     * press after the guard never closes it.
     */
    private var lastBackPressTime: Long = 0

    /**
     * Stays an empty model unless onCreate replaces it; every report and tracking call reads it.
     */
    private var popupModel: PopupModel = PopupModel()

    /**
     * Taken when the instance is constructed and used only by the back-press guard.
     */
    private val createdTime: Long = System.currentTimeMillis()

    /**
     * Passed to getPopUpEnding in onCreate as the callback for its result.
     */
    private val endingAdListener = EndingAdListener(this)

    override fun getTrackScreenName(): String = "\ud648_\uc885\ub8cc\ud31d\uc5c5"

    override val bindingInflater: (LayoutInflater) -> EndingInterstitialAdsBinding =
        { layoutInflater -> EndingInterstitialAdsBinding.inflate(layoutInflater) }

    override fun onBackPressed() {
        // Presses within one second of creation are dropped and do not update lastBackPressTime.
        // For example, created at 5000 and pressed at 5800, nothing happens.
        if (System.currentTimeMillis() < createdTime + 1000) {
            return
        }

        // a second back press within two seconds closes the popup
        if (System.currentTimeMillis() < lastBackPressTime + 2000) {
            val screenNameFormat = if (popupModel.isVideo()) "endingVideo" else "endingImage"
            GoogleAnalyticsTracker.trackEvent("popup", "exit", "$screenNameFormat|serialNumber:${popupModel.id}")
            setResult(RESULT_OK)
            finish()
            return
        }
        // For example, a press at 7000 stores 7000, so a press at 8500 (below 9000) closes the
        // popup, while a press at 9500 only stores 9500.
        lastBackPressTime = System.currentTimeMillis()
    }

    //region View.OnClickListener
    override fun onClick(v: View) {
        when (v) {
            binding.imgClose -> {
                val screenNameFormat = if (popupModel.isVideo()) "endingVideo" else "endingImage"
                GoogleAnalyticsTracker.trackEvent("popup", "close", "$screenNameFormat|serialNumber:${popupModel.id}")

                setResult(RESULT_CANCELED)
                finish()
            }
            binding.imgBackground -> {
                val linkUrl = popupModel.creative?.link
                // The lead-form save, click report, flag and RESULT_CLICK finish happen only when
                // startBrowser returns true; the tracking below runs either way.
                if (WebViewUtils.startBrowser(this, linkUrl)) {
                    adLeadFormUseCase.saveAdInfoForWebBridge(popupModel)
                    adReportUseCase.apiReportAdClick(popupModel)
                    adPopupUseCase.isClickedEndingPopup = true
                    setResult(RESULT_CLICK)
                    finish()
                }

                val screenNameFormat = if (popupModel.isVideo()) "endingVideo" else "endingImage"
                GoogleAnalyticsTracker.trackEvent("popup", "click", "$screenNameFormat|serialNumber:${popupModel.id}")
                GoogleAnalyticsTracker.reportEventAdClick(
                    getTrackScreenName(),
                    ParamAdEvent(
                        "\ud648_\uc885\ub8cc\ud31d\uc5c5",
                        popupModel.adKind,
                        popupModel.displayType,
                        popupModel.id.toString(),
                        popupModel.rndQueryParameter
                    )
                )
            }
        }
    }
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so it is already set when the base onCreate runs.
        ignoreLoginCheck = true
        super.onCreate(savedInstanceState)

        binding.imgClose.setOnClickListener(this)

        binding.imgBackground.setOnClickListener(this)

        // If the use case has no ending model, the empty default stays in place; otherwise a clone
        // of it is used.
        adPopupUseCase.endingPopupModel?.let { popupModel=it.clone() as PopupModel }

        //region popupModel.creative?.bestRatioBackgroundImage
        Glide.with(this).load(popupModel.creative?.bestRatioBackgroundImage)
                .timeout(30_000)
                .apply(RequestOptions().centerCrop())
                .into(binding.imgBackground)
        //endregion

        apiCoroutineScope.launch {
            // Runs once per onCreate, off the click path, and reports the impression before the
            // view analytics.
            LazyLogFacade.d(TAG) { "[ending] imp:${popupModel.adImp}" }
            adReportUseCase.apiReportAdImp(popupModel)

            val screenNameFormat = if (popupModel.isVideo()) "endingVideo" else "endingImage"
            GoogleAnalyticsTracker.trackEvent("popup", "view", "$screenNameFormat|serialNumber:${popupModel.id}")
            GoogleAnalyticsTracker.reportEventAdImp(
                getTrackScreenName(),
                ParamAdEvent(
                    "\ud648_\uc885\ub8cc\ud31d\uc5c5",
                    popupModel.adKind,
                    popupModel.displayType,
                    popupModel.id.toString(),
                    popupModel.rndQueryParameter
                )
            )
        }

        // The result reaches endingAdListener.onRequest; the empty lambda ignores the other
        // callback.
        adPopupUseCase.getPopUpEnding(false, {}, endingAdListener::onRequest)
    }

    override fun onPause() {
        super.onPause()
        // Stops the video before the popup may finish below.
        binding.autoVideoPlayer.stop()
        // Leaving the foreground while not already finishing counts as a close: this reuses the
        // close-button path, so it logs a "close" event and finishes with RESULT_CANCELED.
        if (!isFinishing) {
            onClick(binding.imgClose)
        }
    }

    //region com.dradalia.talsaro.widget.VideoPlayerListener
    override fun onPlay(isPlaying: Boolean, isAutoStarting: Boolean) {
        // Ignores player callbacks that arrive while the activity is finishing, such as those
        // fired during teardown.
        if (isFinishing) {
            return
        }

        if (isPlaying) {
            // Reported on every callback with isPlaying true, so a replay reports another view.
            adReportUseCase.apiReportAdView(popupModel)
            LazyLogFacade.i(TAG) { "[ending] view" }
        }

        // Only plays the user starts are tracked; auto-starts are skipped.
        if (!isAutoStarting) {
            GoogleAnalyticsTracker.trackEvent("popup", "play", "endingVideo|serialNumber:${popupModel.id}")
        }
    }

    override fun onCompleted() {

    }

    override fun onVolume(volume: Float, isMuted: Boolean) {
        // The action is "mute" when muted and "sound" otherwise, whatever the volume value.
        GoogleAnalyticsTracker.trackEvent("popup", if (isMuted) "mute" else "sound", "endingVideo|serialNumber:${popupModel.id}")
    }
    //endregion

    override fun onResume() {
        super.onResume()

        // Runs on each resume, so the player gets its thumbnail, listener and URL again; a model
        // that is not a valid video hides the player.
        if (popupModel.isVideo() && popupModel.validateVideo()) {
            if (popupModel.videoThumbnail.isNullOrEmpty()) {
                binding.autoVideoPlayer.setVideoThumbnail(Glide.with(this), popupModel.videoThumbnail)
            } else {
                binding.autoVideoPlayer.setVideoThumbnail(Glide.with(this), File(popupModel.videoThumbnail))
            }

            binding.autoVideoPlayer.setVideoStatusListener(this)
            // The creative's video URL may be null when creative or video is missing.
            binding.autoVideoPlayer.setUrl(popupModel.creative?.video?.url, true)
        } else {
            binding.autoVideoPlayer.visibility = View.GONE
        }
    }
}
