/*
 * Shows a video banner ad that starts as a compact preview, either a muted preview video or a
 * still image, and can switch into a larger expanded video player. onBindAdView does the setup: it
 * sizes expandWidth from the parent, checks a per-ad date in shared preferences to pick video or
 * image, builds the preview player and wires every click handler. onAdLoadedPreview then plays the
 * preview inside impression tracking, and a tap on the expand area calls showExpandVideo, which
 * builds a second ExoPlayer with its own controls. collapseExpandVideo and cancelAllJobs release
 * the players, and releaseExpandVideo also cancels and clears the three coroutine jobs. onMeasure
 * keeps the preview aspect ratio while useRatioMeasure is true.
 */
package com.dradalia.talsaro.ads.views.view

import ads.AdEventListener
import adlistener.BannerVideoInterface
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Rect
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.talsaro.common.ext.throttleFirst
import com.talsaro.data.model.ad.v2.BannerModel
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.DimenIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.ads.base.BaseAdView
import com.dradalia.talsaro.ads.extension.adViewAddImp
import com.dradalia.talsaro.ads.extension.adViewAddModelInfo
import com.dradalia.talsaro.ads.extension.adViewAddViewVisiblePercent
import com.dradalia.talsaro.ads.extension.adViewClearImp
import com.dradalia.talsaro.ads.extension.adViewUpdateImp
import com.dradalia.talsaro.ads.extension.adViewUpdateVisiblePercent
import com.dradalia.talsaro.debug.DebugToast
import app.databinding.BannerVideoBinding
import kotlinx.coroutines.Job
import logging.LazyLogFacade
import util.DateHelper
import session.UserSession
import kotlin.math.max
import kotlin.math.min

/**
 * 동영상 배너 광고 뷰.
 *
 * 미리보기 영상/이미지([previewPlayer])와 확장 영상([player])의 표시 전환과 ExoPlayer 생성·해제를 담당한다.
 */
class BannerVideoView(context: Context) : BaseAdView(context),
    AdEventListener {
    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this view
     * during construction.
     */
    internal val binding: BannerVideoBinding = BannerVideoBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Restarted only when a tap on a playing video makes the pause button visible, and cancelled
     * in releaseExpandVideo.
     */
    private var setUiAfterClickedJob: Job? = null

    /**
     * At most one time-bar job runs at a time, because startUpdateTimeBar cancels the previous one
     * first. releaseExpandVideo clears it to null.
     */
    internal var updateTimeBarJob: Job? = null

    /**
     * Managed in the same way by startAdViewReportingCheck and releaseExpandVideo.
     */
    private var adReportingJob: Job? = null

    /**
     * Both animator sets are cancelled in cancelAllJobs before the players are released.
     */
    internal var expandAnimatorSet: AnimatorSet? = null

    internal var collapseAnimatorSet: AnimatorSet? = null

    /**
     * Upper bound in pixels for expandWidth, from both onBindAdView and onMeasure.
     */
    private val maxWidth = context.resources.getDimensionPixelSize(DimenIds.banner_video_view_holder_max_width)

    /**
     * Pixel width that both the preview height and the expanded height are derived from. The last
     * caller of onBindAdView or onMeasure sets it.
     */
    internal var expandWidth = 0

    /**
     * While true, onMeasure forces the preview aspect ratio. displayPreviewImage sets it back to
     * true.
     */
    var useRatioMeasure = true

    /**
     * Maps an ad id to a date string that is parsed as "yyyy-MM-dd". This class only reads it.
     */
    internal val prefs: SharedPreferences = context.getSharedPreferences("PREF_PREVIEW_VIDEO", Context.MODE_PRIVATE)

    /**
     * Created only in onBindAdView, when a preview URL exists and the ad was not shown today.
     * releasePreviewPlayer checks isInitialized before touching it.
     */
    internal lateinit var previewPlayer: ExoPlayer
    /**
     * Created in showExpandVideo. Reading it before then throws
     * UninitializedPropertyAccessException, so releaseExpandVideo guards with isInitialized.
     */
    internal lateinit var player: ExoPlayer

    /**
     * Assigned by a cast in onBindAdView, so any other ad model there throws ClassCastException.
     */
    internal lateinit var videoBannerModel: BannerModel // 광고 요청 모델

    var bannerVideoInterface: BannerVideoInterface? = null

    // 확장 영상 플레이어 컨트롤러 뷰
    internal val exoBottomTimeBar: ProgressBar by lazy {
        // Each lazy control is looked up inside the expanded player view the first time it is
        // accessed.
        binding.expandCustomExoPlayerView.findViewById(ViewIds.exo_progress)
    }
    private val exoCloseButton: AppCompatImageButton by lazy {
        binding.expandCustomExoPlayerView.findViewById(ViewIds.exo_close)
    }
    private val exoPlayButton: AppCompatImageButton by lazy {
        binding.expandCustomExoPlayerView.findViewById(ViewIds.exo_play_button)
    }
    internal val exoPauseButton: AppCompatImageButton by lazy {
        binding.expandCustomExoPlayerView.findViewById(ViewIds.exo_pause_button)
    }
    internal val exoSoundOnButton: AppCompatImageButton by lazy {
        binding.expandCustomExoPlayerView.findViewById(ViewIds.exo_sound_on_button)
    }
    internal val exoSoundOffButton: AppCompatImageButton by lazy {
        binding.expandCustomExoPlayerView.findViewById(ViewIds.exo_sound_off_button)
    }
    private val exoAdLinkButton: AppCompatButton by lazy {
        binding.expandCustomExoPlayerView.findViewById(ViewIds.exo_ad_link_button)
    }

    /**
     * Listeners are kept as fields so the release methods can remove the same instances they
     * added.
     */
    private val playerListener = BannerVideoPlayerListener(this)
    private val previewPlayerListener = BannerVideoPlayerListener2(this)
    internal val contextCallback = BannerExpandAnimatorListener(this, context)

    /**
     * Each access builds a new transient exclusive focus request for media playback. Delayed gain
     * is accepted, and the change callback does nothing.
     */
    private val focusRequest: AudioFocusRequest
        get() = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build()
            )
            .setAcceptsDelayedFocusGain(true)
            .setOnAudioFocusChangeListener { }
            .build()

    /**
     * Like the other hooks below, this passes binding on to an extension from the ads.extension
     * package.
     */
    override fun onAdLoadedHook() {
        adViewAddImp(binding)
    }

    /**
     * A model that is not a BannerModel is ignored.
     */
    override fun onAdImpressionHook(adModel: BaseAdModel) {
        (adModel as? BannerModel)?.let { bannerModel ->
            adViewAddModelInfo(binding, bannerModel)
        }
    }

    override fun onAdImpressionEndHook() {
        adViewAddViewVisiblePercent(binding)
    }

    override fun onImpressionTimeRecorded(
        adModel: BaseAdModel,
        impressionTime: Long
    ) {
        adViewUpdateImp(binding, impressionTime)
    }

    override fun onAdErrorHandled(errorCode: Int) {
        adViewUpdateVisiblePercent(binding, errorCode)
    }

    /**
     * Runs the base cancellation first, then stops both animators. It releases the expanded player
     * with false, which leaves that view GONE, and then releases the preview player.
     */
    override fun cancelAllJobs() {
        super.cancelAllJobs()

        expandAnimatorSet?.cancel()
        collapseAnimatorSet?.cancel()
        binding.expandImageViewContainer.visibility = INVISIBLE
        releaseExpandVideo(false)
        releasePreviewPlayer()
    }

    /**
     * Left empty. This view sends its click events through sendGaEvent in handleLinkClick instead.
     */
    override fun reportGaEventClicked(adModel: BaseAdModel) {}

    /**
     * 미리 보기 이미지 또는 광고 링크 버튼 클릭 시
     * @param type 클릭된 링크 종류
     */
    internal fun handleLinkClick(type: LinkType) {
        // The preview-image path reports onAdClicked and uses displayType as the view type. The
        // movie-button path reports onAdClickedEx with GA_TAG_LINK_MOV_BUTTON and uses the view
        // type "link".
        when (type) {
            LinkType.LINK_TYPE_PREVIEW_IMAGE -> {
                onAdClicked(videoBannerModel)
                sendGaEvent(GA_CLICK, videoBannerModel.displayType.toString(), videoBannerModel)
            }
            LinkType.LINK_TYPE_MOV_BUTTON -> {
                onAdClickedEx(videoBannerModel, GA_TAG_LINK_MOV_BUTTON)
                sendGaEvent(GA_CLICK, "link", videoBannerModel)
            }
        }
    }

    /**
     * Opens linkPreview only when it is non-null and non-empty. A model that is not a BannerModel
     * does nothing.
     */
    override fun onAdCompleted(adModel: BaseAdModel) {
        (adModel as? BannerModel)?.let { model ->
            if (!model.creative?.linkPreview.isNullOrEmpty()) {
                openLinkUrl(model.creative?.linkPreview)
            }
        }
    }

    override fun onAdClickedEx(adModel: BaseAdModel, tag: String) {
        launchIoCoroutine(BannerVideoViewOnAdClickedExClosure(adModel, tag, this))
    }

    override fun onAdLoadedEx(adModel: BaseAdModel, tag: String) {
        // Load events that arrive outside the RESUMED state are dropped, with no queuing.
        if (currentLifeCycleState == Lifecycle.State.RESUMED) {
            launchIoCoroutine(BannerVideoViewOnAdLoadedExClosure(adModel, tag, this))
        }
    }

    /**
     * Builds one analytics bundle per event, with the ad id converted to a string, and hands it to
     * gaEventListener.
     */
    internal fun sendGaEvent(action: String, viewType: String, adModel: BannerModel) {
        val adKind = adModel.adKind
        val adID = adModel.id
        val bundle = Bundle()

        bundle.putString("action", action)
        bundle.putString("ad_kind", adKind)
        bundle.putString("ad_display", viewType)
        bundle.putString("ad_id", adID.toString())
        bundle.putString("ad_rnd", adModel.rndQueryParameter)
        gaEventListener.reportGaEvent(bundle)
    }

    /**
     * In debug mode, replays the three hooks in this order: impression, loaded, impression end.
     */
    fun onAdLoadedPreview(adModel: BaseAdModel) {
        if (debugMode) {
            onAdImpressionHook(adModel)
            onAdLoadedHook()
            onAdImpressionEndHook()
        }

        // The listener is notified, the impression is reported and the preview starts only in the
        // RESUMED state. The last two run inside trackImpression.
        if (currentLifeCycleState == Lifecycle.State.RESUMED) {
            adViewListener?.onAdLoaded(adModel)

            trackImpression {
                reportImpression(adModel)
                playPreviewVideo()
            }
        }
    }

    /**
     * Shows the four preview-image views and turns ratio measuring back on.
     */
    internal fun displayPreviewImage() {
        binding.previewImageView.visibility = VISIBLE
        binding.previewImageAffordanceButton.visibility = VISIBLE
        binding.previewImageExpandVideoArea.visibility = VISIBLE
        binding.previewImageAdLinkArea.visibility = VISIBLE
        useRatioMeasure = true
    }

    /**
     * Fades five expanded controls. Their alpha stays at 0 until showExpandVideo resets it to 1.
     */
    internal fun fadeOutExpandVideoUi() {
        fadeOut(exoAdLinkButton)
        fadeOut(exoSoundOffButton)
        fadeOut(exoSoundOnButton)
        fadeOut(exoCloseButton)
        fadeOut(exoBottomTimeBar)
    }

    internal fun playPreviewVideo() {
        LazyLogFacade.verbose(TAG) { "[Preview] onAdLoaded : STATE_READY" }
        // onBindAdView prepared the preview player with playWhenReady set to false, so playback
        // starts here. The view is shown afterwards because onBindAdView hid it.
        previewPlayer.play()
        binding.previewExoPlayer.visibility = VISIBLE
    }

    internal fun showExpandVideo() {
        // INVISIBLE keeps the view in layout while its size and player are set.
        binding.expandCustomExoPlayerView.visibility = INVISIBLE
        binding.layoutBanner.background =
            ContextCompat.getDrawable(context, DrawableResourceIds.shadow_custom_exo_player)
        // Uses integer math on the expanded ratio. For example, expandWidth 656 gives 656 * 184 /
        // 328 = 368 px.
        val expandHeight = expandWidth * EXPAND_BANNER_HEIGHT_RATIO / EXPAND_BANNER_WIDTH_RATIO
        binding.expandCustomExoPlayerView.layoutParams.height = expandHeight
        binding.expandCustomExoPlayerView.layoutParams.width = expandWidth
        if (debugMode) {
            adViewClearImp(binding)
        }

        val mediaItem: MediaItem = MediaItem.fromUri(videoBannerModel.creative?.videoExpand?.url ?: "")
        // Built muted and with playWhenReady set to false, so prepare only loads the media.
        // Playback needs an explicit play call, such as onVideoReady.
        player = ExoPlayer.Builder(context).build()
        player.setMediaItem(mediaItem)
        player.playWhenReady = false
        player.volume = 0f
        player.prepare()
        player.addListener(playerListener)
        binding.expandCustomExoPlayerView.player = player

        // Restores the alpha that fadeOutExpandVideoUi may have left at 0.
        exoAdLinkButton.alpha = 1f
        exoSoundOnButton.alpha = 1f
        exoSoundOffButton.alpha = 1f
        exoCloseButton.alpha = 1f
        exoBottomTimeBar.alpha = 1f

        // 한국어 기기에서만 광고 지정 버튼 문구 사용
        exoAdLinkButton.text = videoBannerModel.creative?.buttonTxt
            ?.takeIf { UserSession.getDeviceLanguage() == "ko" }
            ?: context.getString(StringResourceIds.link_mov_button_text)
        val displayMetrics = binding.root.resources.displayMetrics
        // setTextSize takes sp, so scaling 13 by density / scaledDensity cancels the user's font
        // scale. For example, density 2 and scaledDensity 2.6 give 10 sp, which is 26 px, the same
        // as 13 dp.
        exoAdLinkButton.setTextSize(13 * displayMetrics.density / displayMetrics.scaledDensity)
        // The expanded view is clipped to the outline that ExpandOutlineProvider supplies.
        binding.expandCustomExoPlayerView.outlineProvider = ExpandOutlineProvider()
        binding.expandCustomExoPlayerView.clipToOutline = true
    }

    internal fun showPreviewImage() {
        // The image setup runs as a closure on a main-thread coroutine.
        launchMainCoroutine(BannerVideoViewShowPreviewImageClosure(this))
    }

    internal fun startAdViewReportingCheck() {
        // Cancels any active previous job so that only one reporting check runs. The new job is
        // started explicitly, and it stays null if launchMainCoroutine returns null.
        adReportingJob?.let { if (it.isActive) it.cancel() }
        adReportingJob = launchMainCoroutine(BannerVideoViewStartAdViewReportingCheckClosure2(this))?.also { it.start() }
    }

    internal fun startUpdateTimeBar() {
        updateTimeBarJob?.let { if (it.isActive) it.cancel() }
        updateTimeBarJob = launchMainCoroutine(BannerVideoViewStartUpdateTimeBarClosure2(this))?.also { it.start() }
    }

    /**
     * On Android O and later, focus is requested with an AudioFocusRequest. Older versions use the
     * stream-based call with no listener. The volume then goes to 1 and the on/off buttons swap.
     */
    private fun turnSoundOn() {
        context.getSystemService(Context.AUDIO_SERVICE)?.let {
            val audioManager = it as AudioManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                audioManager.requestAudioFocus(focusRequest)
            } else {
                audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE)
            }
        }
        player.volume = 1f
        exoSoundOnButton.visibility = GONE
        exoSoundOffButton.visibility = VISIBLE

        sendGaEvent(GA_CLICK, "mute", videoBannerModel)
    }

    /**
     * Mirrors turnSoundOn. It gives up audio focus, mutes the player and swaps the buttons back.
     * It sends the same "mute" event label.
     */
    private fun turnSoundOff() {
        context.getSystemService(Context.AUDIO_SERVICE)?.let {
            val audioManager = it as AudioManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                audioManager.abandonAudioFocusRequest(focusRequest)
            } else {
                audioManager.abandonAudioFocus(null)
            }
        }
        player.volume = 0f
        exoSoundOnButton.visibility = VISIBLE
        exoSoundOffButton.visibility = GONE

        sendGaEvent(GA_CLICK, "mute", videoBannerModel)
    }

    /**
     * A tap on a playing video toggles the pause button and restarts the UI job only when the
     * button becomes visible. A tap on a stopped video toggles the play button.
     */
    private fun setUiAfterClickedExpandPlayerView() {
        if (player.isPlaying) {
            if (exoPauseButton.visibility != VISIBLE) {
                setUiAfterClickedJob?.let { if (it.isActive) it.cancel() }
                setUiAfterClickedJob =
                    launchMainCoroutine(BannerVideoViewSetUiAfterClickedExpandPlayerViewClosure2(this))?.also { it.start() }
            }
            exoPauseButton.visibility = if (exoPauseButton.visibility != VISIBLE) VISIBLE else GONE
        } else {
            exoPlayButton.visibility = if (exoPlayButton.visibility != VISIBLE) VISIBLE else GONE
        }
    }

    /**
     * Animates alpha from 1 to 0 over EXPAND_COLLAPSE_ANIMATION_DURATION (600 ms). Visibility is
     * left unchanged.
     */
    private fun fadeOut(target: View) {
        val alphaAnimator = ValueAnimator.ofFloat(1f, 0f).setDuration(EXPAND_COLLAPSE_ANIMATION_DURATION)
        alphaAnimator.addUpdateListener { target.alpha = it.animatedValue as Float }
        AnimatorSet().apply {
            interpolator = AccelerateDecelerateInterpolator()
            play(alphaAnimator)
            start()
        }
    }

    override fun onBindAdView(baseAdModel: BaseAdModel) {
        super.onBindAdView(baseAdModel)

        // Every later step reads videoBannerModel, so this cast must come first.
        videoBannerModel = baseAdModel as BannerModel
        (parent as? ViewGroup)?.let { parentView ->
            val rect = Rect()
            // If the parent is not a ViewGroup, no size, player or click handler is set up.
            parentView.getHitRect(rect)
            // Negative padding is clamped to 0. For example, a hit rect 1080 px wide with 48 px
            // padding on each side gives min(984, maxWidth).
            val startPadding = max(parentView.paddingStart, 0)
            val endPadding = max(parentView.paddingEnd, 0)
            val spacing = startPadding + endPadding
            val width = rect.width()
            expandWidth = min(width - spacing, maxWidth)

            val adID = videoBannerModel.id.toString()
            val previewUrl = videoBannerModel.creative?.videoPreview?.url
            DebugToast().showDebugToast(context, "[banner] video ad id : $adID \npreview url : $previewUrl", "AdType")
            // Kept hidden until playPreviewVideo makes it visible.
            binding.previewExoPlayer.visibility = INVISIBLE
            if (previewUrl != null) {
                // An ad id with no stored entry leaves isToday false, so the preview video is
                // used.
                val checkText = prefs.getString(adID, "")
                var isToday = false
                if (!checkText.isNullOrEmpty()) {
                    isToday = DateHelper.isToday(checkText, "yyyy-MM-dd")
                }
                if (isToday.not()) {
                    // 오늘 노출된 광고가 아니면 비디오
                    binding.previewImageView.visibility = INVISIBLE
                    binding.previewImageAffordanceButton.visibility = INVISIBLE
                    binding.previewImageExpandVideoArea.visibility = INVISIBLE
                    binding.previewImageAdLinkArea.visibility = INVISIBLE

                    val mediaItem: MediaItem = MediaItem.fromUri(previewUrl)
                    // Any earlier preview player is released before the field is overwritten.
                    releasePreviewPlayer()
                    previewPlayer = ExoPlayer.Builder(context).build()
                    previewPlayer.setMediaItem(mediaItem)
                    previewPlayer.playWhenReady = false
                    previewPlayer.volume = 0f
                    previewPlayer.prepare()
                    previewPlayer.addListener(previewPlayerListener)
                    binding.previewExoPlayer.player = previewPlayer
                    // The preview view is clipped to the outline from PreviewOutlineProvider.
                    binding.previewExoPlayer.outlineProvider = PreviewOutlineProvider()
                    binding.previewExoPlayer.clipToOutline = true
                } else {
                    // 오늘 노출된 광고면 이미지
                    showPreviewImage()
                }
            } else {
                // 비디오 없으면 이미지
                showPreviewImage()
            }

            binding.expandImageViewContainer.visibility = INVISIBLE

            // 링크 클릭 제한
            val previewImageAdLinkClickEventHandler = lifeCycleScope?.let {
                throttleFirst(3_000L, it, BannerVideoViewBindViewsThrottleFirstPreviewImageAdLinkClosure1x1(this))
            }
            val expandCloseButtonClickEventHandler = lifeCycleScope?.let {
                throttleFirst(2_000L, it, BannerVideoViewBindViewsThrottleExpandVideoCloseButtonClosure1x1(this))
            }

            exoSoundOnButton.setOnClickListener {
                turnSoundOn()
            }
            exoSoundOffButton.setOnClickListener {
                turnSoundOff()
            }
            exoAdLinkButton.setOnClickListener {
                handleLinkClick(LinkType.LINK_TYPE_MOV_BUTTON)
            }
            // 닫기 버튼 (확장 배너 비디오 close 버튼)
            exoCloseButton.setOnClickListener {
                expandCloseButtonClickEventHandler?.invoke()
            }

            exoPlayButton.setOnClickListener {
                playExpandVideo()
            }
            exoPauseButton.setOnClickListener {
                pauseExpandVideo()
            }

            // 확장 배너 영상 영역
            binding.expandCustomExoPlayerView.videoSurfaceView?.setOnClickListener {
                setUiAfterClickedExpandPlayerView()
            }

            // 미리 보기 광고 링크 클릭 이동
            binding.previewImageAdLinkArea.setOnClickListener {
                previewImageAdLinkClickEventHandler?.invoke()
            }

            // 확장 배너 전환
            binding.previewImageExpandVideoArea.setOnClickListener {
                // The preview view is only hidden here, not paused. cancelAllJobs or the next bind
                // releases its player.
                binding.previewExoPlayer.visibility = INVISIBLE
                showExpandVideo()
            }
        }
    }

    /**
     * Example: a width spec of 686 px, with a larger maxWidth, gives a height of 686 * 86 / 343 =
     * 172 px. The measured width stays the full spec width, while the height uses the capped
     * expandWidth.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (useRatioMeasure) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            expandWidth = min(width, maxWidth)
            val bannerPreviewHeight = expandWidth * PREVIEW_BANNER_HEIGHT_RATIO / PREVIEW_BANNER_WIDTH_RATIO
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(bannerPreviewHeight, MeasureSpec.EXACTLY)
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    private fun releasePreviewPlayer() {
        // Pauses and detaches the listener before release. The field keeps the released instance
        // until onBindAdView replaces it.
        if (this::previewPlayer.isInitialized) {
            previewPlayer.pause()
            previewPlayer.removeListener(previewPlayerListener)
            previewPlayer.release()
        }
    }

    /** The expanded player is ready: its video starts at once. */
    internal fun onVideoReady() {
        // The expanded video starts playing here.
        playExpandVideo()
    }

    /** Playback reached its end: the play button comes back, and a tap replays from the start. */
    internal fun onPlaybackEnded() {
        exoPlayButton.visibility = VISIBLE
        // Showing play and hiding pause lets the next play tap reach the restart check in
        // playExpandVideo.
        exoPauseButton.visibility = GONE
    }

    private fun pauseExpandVideo() {
        player.pause()
        exoPlayButton.visibility = VISIBLE
        exoPauseButton.visibility = GONE
    }

    /**
     * If the position is at or past the duration, playback restarts from 0. While the duration is
     * unknown, ExoPlayer reports C.TIME_UNSET, a large negative value, so the check also passes
     * then.
     */
    private fun playExpandVideo() {
        // 끝까지 재생된 경우 처음부터 다시 재생
        if (player.currentPosition >= player.duration) {
            player.seekTo(0L)
        }
        // Both buttons are hidden while playing, and a surface tap brings them back.
        if (!player.isPlaying) {
            player.play()
            exoPlayButton.visibility = GONE
            exoPauseButton.visibility = GONE
        }
    }

    /**
     * The flag decides the final state of the expanded view: true keeps it VISIBLE for the
     * collapse animation, false makes it GONE. The jobs are cancelled and cleared even if no
     * player was ever created.
     */
    private fun releaseExpandVideo(isOriginFullContainerVisible: Boolean) {
        if (this::player.isInitialized) {
            // pauseExpandVideo runs first, so the play button is shown before the player is
            // released.
            pauseExpandVideo()
            player.removeListener(playerListener)
            player.release()
        }

        setUiAfterClickedJob?.cancel()
        updateTimeBarJob?.cancel()
        adReportingJob?.cancel()
        setUiAfterClickedJob = null
        updateTimeBarJob = null
        adReportingJob = null

        binding.expandCustomExoPlayerView.visibility = if (isOriginFullContainerVisible) VISIBLE else GONE
        // Restores the banner background that showExpandVideo replaced with the shadow drawable.
        binding.layoutBanner.background = ContextCompat.getDrawable(context, DrawableResourceIds.border_radius_6)
    }

    /* Banner Collapse Animation */
    fun collapseExpandVideo() {
        // Releases with true, so the view stays on screen while its height shrinks to the preview
        // ratio. It then hides both buttons that pauseExpandVideo showed.
        releaseExpandVideo(true)
        exoPlayButton.visibility = GONE
        exoPauseButton.visibility = GONE
        animateHeight(
            binding.expandCustomExoPlayerView.height,
            expandWidth * PREVIEW_BANNER_HEIGHT_RATIO / PREVIEW_BANNER_WIDTH_RATIO,
            false,
            BannerCollapseAnimatorListener(this, binding)
        )
    }

    /**
     * Animates this view's own layout height from startValue to endValue over 600 ms and requests
     * a layout on every frame. The returned set has already started.
     */
    private fun animateHeight(
        startValue: Int,
        endValue: Int,
        isExpand: Boolean,
        listener: Animator.AnimatorListener?
    ): AnimatorSet {
        val valueAnimator = ValueAnimator.ofInt(startValue, endValue).setDuration(EXPAND_COLLAPSE_ANIMATION_DURATION)
        // Nothing sets a scroll listener on this view or reads a default-height flag, so each frame
        // only applies the animated height (in pixels).
        valueAnimator.addUpdateListener {
            layoutParams.height = it.animatedValue as Int
            requestLayout()
        }
        return AnimatorSet().apply {
            interpolator = AccelerateDecelerateInterpolator()
            // The listener, such as the collapse listener, is attached before start so it receives
            // the start and end callbacks.
            listener?.let { addListener(it) }
            play(valueAnimator)
            start()
        }
    }

    /**
     * Selects the click-reporting path in handleLinkClick.
     */
    enum class LinkType {
        LINK_TYPE_PREVIEW_IMAGE,
        LINK_TYPE_MOV_BUTTON
    }

    companion object {
        /**
         * The ratio pairs are used in integer arithmetic, so derived heights are truncated to
         * whole pixels.
         */
        const val PREVIEW_BANNER_WIDTH_RATIO = 343
        const val PREVIEW_BANNER_HEIGHT_RATIO = 86
        const val EXPAND_BANNER_WIDTH_RATIO = 328
        const val EXPAND_BANNER_HEIGHT_RATIO = 184
        const val BANNER_MARGIN = 16
        const val SLIDE_ANIMATION_DURATION = 800L
        /**
         * Duration in milliseconds, used by both fadeOut and animateHeight.
         */
        const val EXPAND_COLLAPSE_ANIMATION_DURATION = 600L
        const val SHOW_UI_TIME = 2_000L

        const val AD_VIEW_REPORT_TIME = 3
        const val GA_VIEW = "view"
        const val GA_CLICK = "click"
        const val GA_TAG_VIEW_EXPAND_VIDEO = "view_expand_video"
        const val GA_TAG_WATCH_EXPAND_VIDEO = "watch_expand_video"
        const val GA_TAG_LINK_MOV_BUTTON = "link_mov_button"
    }
}
