/*
 * Plays a single media URI, taken from the launching intent, in a Media3 ExoPlayer and lets the
 * user cancel, confirm it, or download it. The player is built in onStart, or in onResume if none
 * exists, and released in onStop. autoPlay, windowIndex and playbackPosition carry the playback
 * spot across each release, across recreation through the saved-instance bundle, and across a new
 * intent. Confirming parses video info from the URI in a coroutine and returns it with result 503,
 * or 505 on failure. Downloading first checks storage permission on older SDKs and may show a wifi
 * alert before handing the URI to KDownloadManager.
 */
package com.dradalia.talsaro.presentation

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageButton
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.BehindLiveWindowException
import androidx.media3.ui.PlayerControlView
import com.talsaro.data.repository.CurrentUserHolder
import com.dradalia.talsaro.R
import com.dradalia.talsaro.manager.KDownloadManager
import com.dradalia.talsaro.presentation.popup.WifiAlertHelper
import com.dradalia.talsaro.util.Convert
import com.dradalia.talsaro.util.FileUtil
import com.dradalia.talsaro.util.PermissionUtil
import app.databinding.ExoCustomOverlayBinding
import app.databinding.PreviewMovieBinding
import kotlinx.coroutines.launch
import app.talsaro.facade.UploadRepository
import util.isNotNull
import util.isNull
import app.binding.setVisibleIf
import kotlin.math.max
import logging.LazyLogFacade

class PreviewMovieActivity : BasePreviewMovieActivity(), View.OnClickListener, PlayerControlView.VisibilityListener {
    override fun getTrackScreenName(): String {
        // A missing "GA_SCREEN_NAME" extra yields an empty string.
        return intent.getStringExtra("GA_SCREEN_NAME") ?: ""
    }

    lateinit var uploadVideoOnKageUseCase: UploadRepository

    /**
     * Non-null only between initializePlayer and releasePlayer; the lifecycle methods use null to
     * tell whether a player must be built.
     */
    internal var player: ExoPlayer? = null

    internal var autoPlay = false
    private var windowIndex = 0
    /**
     * These three hold the resume point; windowIndex C.INDEX_UNSET makes initializePlayer skip its
     * seek, so playback starts at the default position.
     */
    private var playbackPosition: Long = 0

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent comes before the reset because initializePlayer reads the uri and flags from
        // the activity's current intent.
        setIntent(intent)
        releasePlayer()
        autoPlay = true
        windowIndex = C.INDEX_UNSET
        // Resetting here makes the next onStart or onResume play the new URI from its start,
        // playing at once.
        playbackPosition = C.TIME_UNSET
    }

    override fun onStart() {
        super.onStart()
        initializePlayer()
        binding.playerView.onResume()
    }

    override fun onResume() {
        super.onResume()
        // Because onStart already built a player, this only rebuilds when none exists, so the
        // media is not prepared twice.
        if (player == null) {
            initializePlayer()
            binding.playerView.onResume()
        }
    }

    override fun onStop() {
        super.onStop()
        binding.playerView.onPause()
        // releasePlayer saves the position first, so the next onStart resumes at the same spot.
        releasePlayer()
    }

    internal fun initializePlayer() {
        // Intent extras are read only when a new player is built; the media-item steps after this
        // block run in every case.
        if (player == null) {
            if (intent != null) {
                uri = intent.getStringExtra("uri")

                // 비디오 전송 성공한 경우
                if (intent.getBooleanExtra("already_upload", false))
                    // After a successful upload, the confirm and cancel buttons are hidden.
                    binding.layoutOKCancel.visibility = View.GONE

                val isAllowedDownload = intent.getBooleanExtra("isAllowedDownload", true)

                val scheme = Uri.parse(uri ?: "").scheme
                exoCustomDownload.setVisibleIf(isAllowedDownload && scheme.isNotNull() && (scheme.equals("http", true) || scheme.equals("https", true)))

                fileName = intent.getStringExtra("fileName")
                if (fileName.isNull())
                    fileName = Uri.parse(uri ?: "").lastPathSegment

                isOnlyAudio = intent.getBooleanExtra("isOnlyAudio", false)

                gaMenuName = intent.getStringExtra("GA_MENU_NAME")
            }

            if (uri.isNull()) {
                showToast(R.string.cant_play_video, 2)
                finish()
            }

            // Decoder fallback lets the renderers try lower-priority decoders when a decoder fails
            // to initialize.
            val renderersFactory = DefaultRenderersFactory(this).setEnableDecoderFallback(true)
            player = ExoPlayer.Builder(this).setRenderersFactory(renderersFactory).build()
            player!!.addListener(PreviewMoviePlayerListener(this))
            // Passing true has the player manage audio focus itself.
            player!!.setAudioAttributes(AudioAttributes.DEFAULT, true)
            // Taken from autoPlay so that a paused state saved before release or recreation is
            // kept.
            player!!.playWhenReady = autoPlay
            binding.playerView.player = player
            binding.playerView.setShowSubtitleButton(false)
            binding.playerView.setShowShuffleButton(false)
            binding.playerView.setShowVrButton(false)
            binding.playerView.setControllerOnFullScreenModeChangedListener(
                DualActivityListener(
                    player!!,
                    this
                )
            )
        }
        val mediaSource = MediaItem.fromUri(uri ?: "")
        player?.setMediaItem(mediaSource)
        // The seek runs only when a saved window exists; playbackPosition was clamped to at least
        // 0 when it was saved.
        if (windowIndex != C.INDEX_UNSET) player?.seekTo(windowIndex, playbackPosition)
        player?.prepare()
    }

    private fun releasePlayer() {
        // State is saved before release because the player cannot be read afterwards.
        if (player != null) {
            savePlayerState()
            player!!.release()
            player = null
        }
        // The overlay reset and keepScreenOn = false also run when no player existed.
        bindingCustomOverlay.exoCustomAudioInfoView.visibility = View.GONE
        bindingCustomOverlay.exoCustomLblAudioInfo.text = ""
        binding.playerView.keepScreenOn = false
    }

    private fun savePlayerState() {
        if (player != null) {
            autoPlay = player!!.playWhenReady
            windowIndex = player!!.currentWindowIndex
            // A negative content position is stored as 0.
            playbackPosition = max(0L, player!!.contentPosition)
        }
    }

    /**
     * Sets the same state as a fresh start, so the next initializePlayer plays from the default
     * position with autoplay.
     */
    internal fun clearStartPosition() {
        autoPlay = true
        windowIndex = C.INDEX_UNSET
        playbackPosition = C.TIME_UNSET
    }

    private fun showToastFileLoadFail() {
        showToast(R.string.file_import_failed, 3)
    }

    // Shows the audio info overlay when the loaded media has audio but no video
    internal fun updatePlayScreenForFormat() {
        val currentPlayer = player ?: return
        // Audio-only means the player has an audio format and no video format; with neither
        // format, the overlay stays hidden.
        val isAudioOnly = currentPlayer.videoFormat == null && currentPlayer.audioFormat != null
        LazyLogFacade.d(TAG) { "isAudioOnly=$isAudioOnly" }
        if (isAudioOnly) {
            bindingCustomOverlay.exoCustomAudioInfoView.visibility = View.VISIBLE
            bindingCustomOverlay.exoCustomLblAudioInfo.text = fileName
        } else {
            bindingCustomOverlay.exoCustomAudioInfoView.visibility = View.GONE
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves first so that the bundle holds the live player values rather than those from the
        // last release; onCreate reads the same three keys back.
        savePlayerState()
        outState.putBoolean("auto_play", autoPlay)
        outState.putInt("window", windowIndex)
        outState.putLong("position", playbackPosition)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // The player view gets the first chance at key events such as media keys; unhandled ones
        // fall through to the activity.
        return binding.playerView.dispatchKeyEvent(event) || super.dispatchKeyEvent(event)
    }

    var uri: String? = null
    private var fileName: String? = null
    private var isOnlyAudio = false
    private var gaMenuName: String? = null
    // View.OnClickListener
    override fun onClick(v: View) {
        // The clicked view is matched by identity against the two buttons and the download button.
        if (v === binding.btnCancel) {
            setResult(RESULT_CANCELED)
            finish()
        } else if (v === binding.btnSelect) {
            // The parse runs in a coroutine. On failure the callback finishes with 505 and an
            // "error" extra, and the null result leaves the let block. On success the result is
            // 503 with the uri and the parsed video info as JSON.
            mainCoroutineScope.launch {
                uri?.let { uriString ->
                    val cc = Convert.parseVideoInfo(Uri.parse(uriString),
                        context = this@PreviewMovieActivity,
                        durationL = null,
                        onFailure = {
                            showToastFileLoadFail()
                            val intent = Intent()
                            intent.putExtra("error", it)
                            setResult(505, intent)
                            finish()
                        }) ?: return@let

                    val intent = Intent()
                    intent.putExtra("uri", this@PreviewMovieActivity.uri)
                    intent.putExtra("video", cc.toJson())
                    setResult(503, intent)
                    finish()
                }
            }
        } else if (v == exoCustomDownload) {
            mainCoroutineScope.launch {
                // Above Android Q no permission is requested; at Q or below,
                // WRITE_EXTERNAL_STORAGE is asked for before downloading.
                val permissions = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) arrayOf<String>() else arrayOf(WRITE_EXTERNAL_STORAGE)
                PermissionUtil.requestPermission(this@PreviewMovieActivity, permissions, getString(R.string.require_permisison_download), onGranted = {
                    downloadOrShowWifiAlert()
                })
            }
        }
    }

    private fun downloadOrShowWifiAlert() {
        if (gaMenuName.isNotNull()) {
            // Reported only when a menu name was given; the label reads "<menu>|mb_1:<user>".
            reportGaEvent("video", "download", String.format("%s|mb_1:%s", gaMenuName, CurrentUserHolder.whoAmI()), 0L)
        }

        // The analytics event above is sent even when there is no URI to download.
        if (uri.isNullOrEmpty())
            return

        // Audio-only downloads skip the wifi alert; video goes through it when
        // isShowingWifiAlertDialog returns true.
        if (!isOnlyAudio && WifiAlertHelper.isShowingWifiAlertDialog(this)) {
            WifiAlertHelper.show(this, R.string.download) { onWifiAlertResult(it) }
        } else {
            // Video is always saved as "video_high.mp4"; audio keeps its file name and is skipped
            // when that name is null.
            val downloadName = if (isOnlyAudio) fileName else "video_high.mp4"
            if (downloadName != null) {
                KDownloadManager.download(
                    this,
                    uri.orEmpty(),
                    downloadName,
                    FileUtil.ROOT_TALSARO_NAME,
                    -1
                )
            }
        }
    }

    private fun onWifiAlertResult(result: String) {
        // Any result other than "success" downloads nothing.
        if (result == "success") {
            KDownloadManager.download(this, uri.orEmpty(), "video_high.mp4", FileUtil.ROOT_TALSARO_NAME, -1)
        }
    }

    // PlayerControlView.VisibilityListener
    override fun onVisibilityChange(visibility: Int) {
    }

    companion object {
        const val PREVIEW_REQUEST_CODE = 100
        const val PREVIEW_RESULT_OK = 101
        const val PREVIEW_RESULT_CANCEL = 102

        /** A source error caused, anywhere down its cause chain, by the player falling behind the live window. */
        @JvmStatic
        fun isBehindLiveWindow(e: PlaybackException): Boolean {
            // The type is checked first because sourceException may only be read on a TYPE_SOURCE
            // error; the loop then walks the cause chain from that exception.
            if (e !is ExoPlaybackException || e.type != ExoPlaybackException.TYPE_SOURCE) return false
            var cause: Throwable? = e.sourceException
            while (cause != null) {
                if (cause is BehindLiveWindowException) return true
                cause = cause.cause
            }
            return false
        }
    }

    /**
     * These are set in onCreate and must not be read before it.
     */
    internal lateinit var binding: PreviewMovieBinding
    private lateinit var exoCustomDownload: ImageButton
    private lateinit var bindingCustomOverlay: ExoCustomOverlayBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PreviewMovieBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        setStatusBarColor(R.color.black)
        binding.btnCancel.setOnClickListener(this)
        binding.btnCancel.text = getString(R.string.close)
        binding.btnSelect.setOnClickListener(this)
        binding.btnSelect.text = getString(R.string.confirm)
        binding.playerView.setControllerVisibilityListener(this)
        binding.playerView.setErrorMessageProvider(PreviewMovieErrorMapper(this))
        binding.playerView.requestFocus()

        // The download button sits inside the player view's controller layout, so it is looked up
        // there by id.
        exoCustomDownload = binding.playerView.findViewById(R.id.exo_custom_download)
        exoCustomDownload.setOnClickListener(this)

        // The audio-info overlay is inflated into the player's overlay frame and attached to it.
        bindingCustomOverlay = ExoCustomOverlayBinding.inflate(layoutInflater, binding.playerView.getOverlayFrameLayout(), true);
        // A restored activity resumes its saved spot; a fresh one starts from the default position
        // with autoplay.
        if (savedInstanceState != null) {
            autoPlay = savedInstanceState.getBoolean("auto_play")
            windowIndex = savedInstanceState.getInt("window")
            playbackPosition = savedInstanceState.getLong("position")
        } else {
            autoPlay = true
            windowIndex = C.INDEX_UNSET
            playbackPosition = C.TIME_UNSET
        }
    }
}
