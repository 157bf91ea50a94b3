/*
 * Plays a video ad through one ExoPlayer owned by the view and created with it. loadVideo prepares
 * the player muted and paused; show starts an optional network check job and a reporting check job
 * and then calls playVideo. Coroutines made by createPlayerUiJob are kept in activeJobs and
 * cancelled in onLifecycleDestroy, which also releases the player, so the view cannot play again
 * after destroy. Pause and resume remember whether video was playing, and audio focus on API 26
 * and later uses one lazily built request for both taking and giving it back.
 */
package com.dradalia.talsaro.ads.views.view

import adlistener.AdAnimationHelper
import ads.AdEventListener
import adlistener.TranslatableAdView
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatImageButton
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.R
import com.dradalia.talsaro.ads.base.BaseAdView
import com.dradalia.talsaro.data.usecase.AdReportUseCaseImpl
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import kotlinx.coroutines.Job
import logging.LazyLogFacade
import util.NetworkChecker

open class PlayerAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseAdView(context, attrs, defStyleAttr), TranslatableAdView,
    AdEventListener {

    /**
     * Does nothing while onTranslateEnd is null.
     */
    internal fun runOnTranslateEnd() {
        onTranslateEnd?.invoke()
    }

    /**
     * Holds either the network check job from show or the pause-button hide job from
     * PopupPlayerClickListener; both cancel the previous value before replacing it, so a tap
     * cancels a pending network check.
     */
    var uiJob: Job? = null
    internal var reportingJob: Job? = null

    /**
     * Both buttons are null here, so the visibility changes in playVideo and pausePlayback only
     * take effect in subclasses that return real buttons.
     */
    open val playButton: AppCompatImageButton?
        get() = null

    open val pauseButton: AppCompatImageButton?
        get() = null

    /**
     * Written only in onLifecyclePause and read in onLifecycleResume.
     */
    protected var wasPlayingBeforePause = false

    /** Set by BaseAdView: the impression is tracked once the slide-in has ended. */
    var onTranslateEnd: (() -> Unit)? = null

    /**
     * After onLifecycleDestroy releases this player it cannot be prepared again.
     */
    val player: ExoPlayer = ExoPlayer.Builder(context).build()

    /**
     * Kept as a field so onLifecycleDestroy removes the same instance that loadVideo added.
     */
    private val playerListener = BasePopupContentsViewPlayerListenerClosure(this)

    /**
     * Cancelled and cleared as a whole on destroy; cancelJob removes single entries earlier.
     */
    private val activeJobs = mutableListOf<Job>()

    open fun onAdShown() {}
    open fun onAdHidden() {}
    open fun onMuteChanged(isMuted: Boolean) {}
    open fun onContentsReady() {}
    /** Called when the player renders its first frame; subclasses restore their layout. */
    open fun onAdClosed() {}

    internal fun showPlayerErrorDialog() {
        val dialog = DialogBuilder(context)
        dialog.setTitle(R.string.error_occurred)
        dialog.setMessage(R.string.retry_a_few_moment_later)
        // The dialog's confirm button is wired to PlayerErrorDialogListener with this view.
        dialog.setPositiveButton(R.string.confirm, PlayerErrorDialogListener(this))
        dialog.show()
    }

    // Loads a video URL into the player, or reports a failure when there is none.
    fun loadVideo(videoUrl: String?, playerView: PlayerView) {
        // A null URL reports a failure with code -1 and leaves the player untouched.
        if(videoUrl != null) {
            // 1. Create the MediaItem
            val mediaItem = MediaItem.fromUri(videoUrl)

            // 2. Set the item in the player
            player.setMediaItem(mediaItem)

            // 3. Prepare the player and register listeners
            player.playWhenReady = false
            // playWhenReady false and volume 0 mean a loaded video neither starts nor makes sound
            // on its own; playback needs playVideo and sound needs the volume raised, as
            // PopupPlayerClickListener does.
            player.volume = 0f
            player.prepare()
            player.addListener(playerListener)
            playerView.player = player
        } else {
            reportLoadFailure(-1)
        }
    }

    /** A player error the user confirmed on the error dialog ends the ad as a failed load. */
    fun onPlayerAdError(errorCode: Int) = reportLoadFailure(errorCode)

    /**
     * Nothing is reported while baseAdModel is null.
     */
    fun reportLoadFailure(errorCode: Int){
        baseAdModel?.let {
            onAdFailed(errorCode, it)
        }
    }

    /**
     * Creates a new Job and adds it to the active jobs list for cancellation
     * during onLifecycleDestroy.
     *
     * @param autoStart Whether to start the Job immediately.
     * @param block The coroutine block to execute.
     */
    fun createPlayerUiJob(autoStart: Boolean = true, block: suspend () -> Unit): Job? {
        // launchMainCoroutine may return null, in which case nothing is tracked and null is
        // returned; Job.start on an already started job has no effect.
        val job = launchMainCoroutine(BasePopupContentsViewCreatePlayerUiJobClosure(block))
        job?.let {
            activeJobs.add(it)
            if (autoStart) {
                it.start()
            }
        }
        return job
    }


    open fun showButtonAnimation() {}

    /**
     * The base animation-end handling runs first, then the button animation hook.
     */
    override fun onTranslateAnimationEnd() {
        AdAnimationHelper.onTranslateAnimationEnd(this)
        showButtonAnimation()
    }

    /**
     * A null job is ignored; a finished job is still removed from activeJobs without being
     * cancelled.
     */
    fun cancelJob(job: Job?) {
        job?.let {
            if (it.isActive) {
                it.cancel()
            }
            activeJobs.remove(it)
        }
    }

    fun setImage(
        imageUrl: String,
        targetView: ImageView,
        onImageResourceReady: () -> Any? = {},
    ) {
        // This coroutine is not added to activeJobs, so onLifecycleDestroy does not cancel it.
        launchMainCoroutine(
            BasePopupContentsViewSetImageClosure2(this, targetView, imageUrl, onImageResourceReady),
        )
    }

    fun playVideo() {
        // With no media item loaded, nothing happens and button visibility is left as it is.
        if (player.mediaItemCount > 0) {
            // Check if playback is complete (simple version for replay)
            if (player.currentPosition >= player.duration) {
                // Rewinds to the start when the position has reached the duration, so playVideo on
                // a finished video replays it.
                player.seekTo(0)
            }
            // If the player is already playing, the buttons are left unchanged.
            if (!player.isPlaying) {
                player.play()
                playButton?.visibility = View.GONE
                pauseButton?.visibility = View.GONE
            }
        }
    }

    fun pausePlayback() {
        if (player.mediaItemCount > 0) {
            player.pause()
            playButton?.visibility = View.VISIBLE
            pauseButton?.visibility = View.GONE
        }
    }

    /**
     * The network check job starts only when isCheckWifi is true and a network is available that
     * is not Wi-Fi; the reporting check job is restarted on every call.
     */
    fun show(isCheckWifi: Boolean = true) {
        if (isCheckWifi &&
            NetworkChecker.isNetworkAvailable(context) &&
            !NetworkChecker.isWifiAvailable(context)
        ) {
            cancelJob(uiJob)
            uiJob = createPlayerUiJob(
                block = BasePopupContentsViewStartCheckWifiStateClosure(this, 10000L),
            )
        }
        cancelJob(reportingJob)
        reportingJob = createPlayerUiJob(
            block = BasePopupContentsViewStartAdViewReportingCheckClosure(this, 3000L),
        )
        // createPlayerUiJob already starts the job by default, so this extra start has no effect
        // then.
        reportingJob?.start()

        playVideo()
    }

    // Helper function to safely request audio focus across API versions
    fun requestAudioFocus() {
        // Returns silently when no AudioManager is available.
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioManager.requestAudioFocus(focusRequest)
        } else {
            // Before API 26 focus is requested as transient exclusive with no listener, while the
            // newer path asks for full AUDIOFOCUS_GAIN.
            @Suppress("DEPRECATION")
            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE)
        }
    }

    // Helper function to safely abandon audio focus across API versions
    fun abandonAudioFocus() {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioManager.abandonAudioFocusRequest(focusRequest)
        } else {
            @Suppress("DEPRECATION")
            audioManager.abandonAudioFocus(null)
        }
    }

    // Helper property to define the Audio Focus Request for API 26+,
    // built once so that abandoning focus releases the same request
    @get:RequiresApi(Build.VERSION_CODES.O)
    private val focusRequest: AudioFocusRequest by lazy {
        // Built on first use and reused, so abandonAudioFocusRequest receives the exact object
        // passed to requestAudioFocus.
        val playbackAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .build()

        AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
            .setAudioAttributes(playbackAttributes)
            .setOnAudioFocusChangeListener(AudioFocusListener(1))
            .build()
    }

    // Player release and listener removal on destroy
    public override fun onLifecycleDestroy() {
        super.onLifecycleDestroy()
        // Pausing comes before release so the player is still usable when the buttons are updated;
        // after release the listener is removed and every tracked job is cancelled.
        pausePlayback()
        // Remove listener and release player
        player.removeListener(playerListener)
        player.release()
        activeJobs.forEach { it.cancel() }
        activeJobs.clear()
    }

    public override fun onLifecyclePause() {
        super.onLifecyclePause()
        LazyLogFacade.debug(TAG, { "onLifecyclePause" })
        // Read before pausePlayback, since pausing makes isPlaying false.
        wasPlayingBeforePause = player.isPlaying
        pausePlayback()
    }

    public override fun onLifecycleResume() {
        super.onLifecycleResume()
        LazyLogFacade.debug(TAG, { "onLifecycleResume" })
        // A video that was already paused stays paused on resume.
        if (wasPlayingBeforePause) {
            playVideo()
        }
    }

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        // Only ON_DESTROY triggers work; the other events are logged only and do not call
        // onLifecyclePause or onLifecycleResume.
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                LazyLogFacade.debug(TAG, { "onStateChanged ON_CREATE, [${this}]" })
            }
            Lifecycle.Event.ON_RESUME -> {
                LazyLogFacade.debug(TAG, { "onStateChanged ON_RESUME, [${this}]" })
            }
            Lifecycle.Event.ON_PAUSE -> {
                LazyLogFacade.debug(TAG, { "onStateChanged ON_PAUSE, [${this}]" })
            }
            Lifecycle.Event.ON_DESTROY -> {
                LazyLogFacade.debug(TAG, { "onStateChanged ON_DESTROY, [${this}]" })
                onLifecycleDestroy()
            }
            else -> {}
        }
    }

    override fun onAdClickedEx(
        adModel: BaseAdModel,
        tag: String,
    ) {
        // A click reports a GA event built by createCloseBundle.
        gaEventListener.reportGaEvent(createCloseBundle(adModel))
    }

    override fun onAdLoadedEx(
        adModel: BaseAdModel,
        tag: String,
    ) {
        (adReportUseCase as AdReportUseCaseImpl).apiReportAdView(adModel)
        val listener = adViewListener
        if (listener is AdEventListener) {
            listener.onAdLoadedEx(adModel, tag)
        }
    }
}
