/*
 * Plays the media URI passed in the launching intent in a player view and lets the user close it,
 * confirm it or download it. On confirm, a content or file URI is turned into an upload
 * description that is returned as the activity result. The lifecycle callbacks build the player
 * through initializePlayer and tear it down through releasePlayer. savePlayerState and
 * resetPlayerState keep play-when-ready, window index and position across releases, saved state
 * and new intents. handleIntent copies the intent extras into fields before each new player is
 * built, and the click handlers later read those same fields.
 */
package com.dradalia.talsaro

import android.content.ContentResolver
import android.content.Intent
import android.content.pm.ActivityInfo
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.util.Pair
import android.view.KeyEvent
import android.view.View
import android.widget.ImageButton
import cd.UriPathResolver
import com.dradalia.talsaro.CustomOverlayBinding
import app.databinding.PreviewMovieBinding
import com.classnote.android.release.R
import com.google.android.exoplayer2.ui.h_2
import com.dradalia.talsaro.network.model.common.VideoDetailInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import session.UserSession
import java.io.File
import kotlin.math.max
import m6.d2_2
import m6.j1_2
import m6.q_2
import m6.t2_2
import m6.z1_2
import m8.i_2
import m8.k_2
import m8.s0_2
import dialog.PermissionPrompt
import com.talsaro.common.ext.ViewUtils
import util.FileUtils
import app.ads.util.HashUtils
import yi.Logger
import yi.NumberUtils
import com.dradalia.talsaro.upload.UploadManager

/**
 * Receives clicks from the cancel, select and download buttons. It is also registered with the
 * player view as its controller visibility listener through h_2.m_2.
 */
class PreviewMovieActivity : BaseActivity2(), View.OnClickListener, h_2.m_2 {

    /**
     * Assigned first thing in onCreate, so every other method that touches views relies on
     * onCreate having run.
     */
    private lateinit var binding: PreviewMovieBinding
    /**
     * Non-null only between initializePlayer and releasePlayer. Null tells onResume and
     * initializePlayer that a new player must be built.
     */
    private var player: t2_2? = null
    private var audioPlayer: i_2? = null
    /**
     * Taken from the isOnlyAudio extra. When true, the download skips the wifi prompt and uses
     * fileName instead of the fixed video name.
     */
    private var isAudioOnly = false
    /**
     * These three values are refreshed by savePlayerState and survive player releases and instance
     * state. A currentWindowIndex of -1 means initializePlayer does not seek.
     */
    private var playWhenReady = false
    private var currentWindowIndex = 0
    private var contentPosition = 0L

    private var uri: String? = null
    /**
     * Comes from the fileName extra or, failing that, the URI's last path segment. It serves as
     * the audio download name and as the audio overlay label.
     */
    private var fileName: String? = null
    /**
     * When non-blank, each download click reports an analytics event built from it.
     */
    private var gaMenuName: String? = null
    /**
     * Lives inside the player view's controller layout. handleIntent shows it only for http or
     * https URIs when downloads are allowed.
     */
    private lateinit var downloadButton: ImageButton
    private lateinit var overlayBinding: CustomOverlayBinding

    /**
     * Select first sets RESULT_OK with the uri extra. processVideoUri may then call setResult
     * again with its own code and extras, and the last call before finish is the one delivered.
     */
    override fun onClick(v: View) {
        if (v === binding.btnCancel) {
            setResult(RESULT_CANCELED)
            finish()
        } else if (v === binding.btnSelect) {
            val result = Intent()
            result.putExtra("uri", uri)
            setResult(RESULT_OK, result)
            processVideoUri(uri ?: "")
            finish()
        } else if (v === downloadButton) {
            // Trimming with it <= ' ' also strips control characters, so a name made only of
            // whitespace sends no event. For example, "menu" yields the action "menu|mb_1:"
            // followed by the whoAmI value.
            if (gaMenuName != null && gaMenuName!!.trim { it <= ' ' }
                    .isNotEmpty()) {
                val action = String.format(
                    "%s|mb_1:%s",
                    gaMenuName, UserSession.whoAmI()
                )
                reportGaEvent("video", "download", action, 0)
            }

            // This check comes after the analytics report, so the event is sent even when there is
            // nothing to download.
            if (uri == null || uri!!.isEmpty()) {
                return
            }

            // Audio saves under fileName; if fileName is null, the let block skips the download
            // entirely. Video always saves as video_high.mp4.
            if (isAudioOnly || !UserSession.isShowingWifiAlertDialog()) {
                (if (isAudioOnly) fileName else "video_high.mp4")?.let {
                    fh.FileDownloader.download(
                        this@PreviewMovieActivity, uri ?: "", it,
                        ".download", -1
                    )
                }
            } else {
                // When the session wants the wifi alert, the same download runs only from the
                // prompt's confirm callback.
                PermissionPrompt.show(this@PreviewMovieActivity, R.string.download) {
                    fh.FileDownloader.download(
                        this@PreviewMovieActivity, uri ?: "", "video_high.mp4",
                        ".download", -1
                    )
                }
            }
        }
    }

    // Activity lifecycle
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PreviewMovieBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        setStatusBarColor(R.color.black)
        binding.btnCancel.setOnClickListener(this)
        binding.btnCancel.text = getString(R.string.close)
        binding.btnSelect.setOnClickListener(this)
        binding.btnSelect.text = getString(R.string.confirm)
        binding.playerView.setControllerVisibilityListener(this)
        binding.playerView.setErrorMessageProvider(PlaybackErrorMessageProvider())
        binding.playerView.requestFocus()

        // custom
        downloadButton = binding.playerView.findViewById(R.id.exo_custom_download)
        downloadButton.setOnClickListener(this)

        // Attached straight into the player view's overlay frame, so the audio info view draws
        // over the video surface.
        overlayBinding = CustomOverlayBinding.inflate(
            layoutInflater,
            binding.playerView.overlayFrameLayout,
            true
        )


        // These keys match the ones written in onSaveInstanceState. A fresh start instead resets
        // to play from the beginning.
        if (savedInstanceState != null) {
            playWhenReady = savedInstanceState.getBoolean("auto_play")
            currentWindowIndex = savedInstanceState.getInt("window")
            contentPosition = savedInstanceState.getLong("position")
        } else {
            resetPlayerState()
        }
    }

    /**
     * setIntent makes handleIntent read the new extras. Releasing first saves the old position,
     * but resetPlayerState then discards it, so the next initializePlayer starts the new media
     * from the beginning.
     */
    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        releasePlayer()
        resetPlayerState()
    }

    /**
     * Above s0_2.SDK_INT 23 the player lives from onStart to onStop. At 23 or below it lives from
     * onResume to onPause, and each pair of callbacks is gated the same way.
     */
    public override fun onStart() {
        super.onStart()
        if (s0_2.SDK_INT > 23) {
            initializePlayer()
            binding!!.playerView.onResume()
        }
    }

    public override fun onResume() {
        super.onResume()
        // Above 23, this path only builds a player if onStart left none. That guard matters
        // because calling initializePlayer on a live player sets and prepares the media item
        // again.
        if (s0_2.SDK_INT <= 23 || player == null) {
            initializePlayer()
            binding!!.playerView.onResume()
        }
    }

    public override fun onPause() {
        super.onPause()
        if (s0_2.SDK_INT <= 23) {
            binding!!.playerView.onPause()
            releasePlayer()
        }
    }

    public override fun onStop() {
        super.onStop()
        if (s0_2.SDK_INT > 23) {
            binding!!.playerView.onPause()
            releasePlayer()
        }
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Called before writing so the bundle holds the live player's position rather than stale
        // field values.
        savePlayerState()
        outState.putBoolean("auto_play", playWhenReady)
        outState.putInt("window", currentWindowIndex)
        outState.putLong("position", contentPosition)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // The player view gets the key event first, so controller shortcuts take priority over the
        // activity's default handling.
        return (binding!!.playerView.dispatchKeyEvent(event)
                || super.dispatchKeyEvent(event))
    }

    private fun resetPlayerState() {
        playWhenReady = true
        // -1 is the value initializePlayer checks to skip seekTo. contentPosition is therefore not
        // read until a real index is saved.
        currentWindowIndex = -1
        contentPosition = -9223372036854775807L
    }

    /**
     * A player is only built when none exists, and handleIntent runs first so uri and the other
     * fields are set. The media item, seek and prepare steps run on every call. Example: restored
     * state window 0, position 12000 gives seekTo(0, 12000).
     */
    private fun initializePlayer() {
        if (player == null) {
            val intent = intent
            handleIntent(intent)
            val newPlayer = t2_2.b_2(this)
                .build()
            player = newPlayer
            newPlayer.addListener(PlayerEventListener())
            newPlayer.setAudioAttributes(o6.e_2.DEFAULT,  /* handleAudioFocus= */true)
            newPlayer.setPlayWhenReady(playWhenReady)
            binding!!.playerView.setPlayer(newPlayer)
            binding!!.playerView.setShowSubtitleButton(false)
            binding!!.playerView.setShowShuffleButton(false)
            binding!!.playerView.setShowVrButton(false)
            binding!!.playerView.setControllerOnFullScreenModeChangedListener { isFullScreen ->
                setFullscreenOrientation(
                    newPlayer,
                    this@PreviewMovieActivity,
                    isFullScreen
                )
            }
        }

        val mediaItem = j1_2.fromUri(uri ?: "")
        player?.setMediaItem(mediaItem)
        if (currentWindowIndex != -1) player?.seekTo(currentWindowIndex, contentPosition)
        player?.prepare()
    }

    /**
     * Width and height fall back to 0x0 when there is no video format, which counts as width >=
     * height. Example: 1920x1080 entering fullscreen gets immersive flags and landscape. A
     * 720x1280 video keeps its orientation.
     */
    private fun setFullscreenOrientation(
        player: t2_2,
        activity: PreviewMovieActivity,
        isFullScreen: Boolean
    ) {
        val videoDimension =
            player.videoFormat?.run { width to height } ?: (0 to 0)

        val videoWidth = videoDimension.first
        val videoHeight = videoDimension.second

        if (!isFullScreen) {
            activity.window.decorView.systemUiVisibility = 0
            if (videoWidth >= videoHeight) {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        } else {
            activity.window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            if (videoWidth >= videoHeight) {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
    }

    /**
     * The extras are read from the activity's current intent, which onNewIntent replaces via
     * setIntent.
     */
    private fun handleIntent(intent: Intent?) {
        if (intent != null) {
            uri = getIntent().getStringExtra("uri")
            val alreadyUpload = getIntent().getBooleanExtra("already_upload", false)
            if (alreadyUpload) binding!!.layoutOKCancel.visibility = View.GONE
            val isAllowedDownload = getIntent().getBooleanExtra("isAllowedDownload", true)

            val parseUri = Uri.parse(uri ?: "")
            val scheme = parseUri.scheme
            val isDownloadableUri = (isAllowedDownload
                    && (scheme != null && !scheme.trim { it <= ' ' }.isEmpty()) &&
                    (scheme.equals("http", ignoreCase = true) ||
                            scheme.equals("https", ignoreCase = true)))

            ViewUtils.setVisibleIf(downloadButton, isDownloadableUri)

            fileName = getIntent().getStringExtra("fileName")
            if (fileName == null || fileName!!.trim { it <= ' ' }.isEmpty()) {
                // Example: ".../clips/a.mp4" gives "a.mp4". This value can still be null when the
                // URI has no path.
                fileName = parseUri.lastPathSegment
            }

            isAudioOnly = getIntent().getBooleanExtra("isOnlyAudio", false)
            gaMenuName = getIntent().getStringExtra("GA_MENU_NAME")
        }
        // finish only schedules closing, so initializePlayer still continues after this returns
        // and sets an empty media item.
        if (uri == null || uri!!.trim { it <= ' ' }.isEmpty()) {
            showToast(R.string.cant_play_video, 2)
            finish()
        }
    }

    /**
     * Resolves a local path and fills VideoInfo and VideoDetailInfo according to the URI scheme.
     * It then checks the size and duration limits and sets result 503 or 504 with video and path
     * extras, or 505 with an error extra.
     */
    private fun processVideoUri(videoUri: String) {
        Logger.v(TAG, "videoUri:$videoUri")
        var errorMsg = ""
        val parseUri = Uri.parse(videoUri)
        Logger.v(TAG, "uri:$parseUri")

        val localFilePath = UriPathResolver.getPath(this, parseUri)
        Logger.v(TAG, "localFilePath:$localFilePath")

        val videoDetailInfo = VideoDetailInfo()
        val video = VideoInfo()
        video.setOriginalFilePath(localFilePath)
        if (localFilePath == null || localFilePath.trim { it <= ' ' }.isEmpty()) {
        } else {
            // When a local path exists, FileUtils is asked for a URI by file name; only a non-null
            // answer sets load type 2 and the original URI.
            val fileName = video.getFileName(localFilePath)
            val fileStreamPath = FileUtils.getUriFromVideoFileName(this, fileName)
            if (fileStreamPath != null) {
                video.setOriginUriLoadType(2)
                video.setFileOriginalUri(fileStreamPath.toString())
            }
        }

        // Size, duration and result checks only run when the file could be read
        run processing@{
            // The title starts as the file name, so the metadata title is only used when that name
            // is blank. Duration starts at 0, so the metadata duration is read. Example: "83000"
            // gives 83000.
            if (ContentResolver.SCHEME_CONTENT == parseUri.scheme) {
                if (localFilePath == null || localFilePath.trim { it <= ' ' }.isEmpty()) {
                    errorMsg = getString(R.string.file_import_failed)
                    showImportFailedToast()
                    return@processing
                } else {
                    val videoFile = File(localFilePath)

                    videoDetailInfo.id = -1
                    videoDetailInfo.localUri = Uri.parse(localFilePath)
                    videoDetailInfo.title = videoFile.name
                    videoDetailInfo.duration = 0

                    val mmr = MediaMetadataRetriever()
                    try {
                        mmr.setDataSource(localFilePath)
                        if (videoDetailInfo.title == null || videoDetailInfo.title.trim { it <= ' ' }
                                .isEmpty()) videoDetailInfo.title =
                            mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE)
                        if (NumberUtils.isNullOrZero(videoDetailInfo.duration)) {
                            val dur =
                                mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                            videoDetailInfo.duration = (if (dur == null || dur.trim()
                                    .isBlank()) 0 else dur.toLong())
                        }
                    } catch (ex: Exception) {
                        Logger.report(TAG + ", parseVideoUri() exception", ex.message)
                    } finally {
                        mmr.release()
                    }

                    val directoryPath = parseUri.path
                    val folder = if (directoryPath != null) File(directoryPath) else null

                    if (videoDetailInfo.title == null || videoDetailInfo.title.trim { it <= ' ' }
                            .isEmpty()) videoDetailInfo.title = folder?.parent
                    if (NumberUtils.isNullOrZero(videoDetailInfo.duration)) {
                        val duration =
                            MediaPlayer.create(this, parseUri)?.let { mp ->
                                try { mp.duration.toLong() } finally { mp.release() }
                            } ?: 0L

                        videoDetailInfo.duration = duration
                    }

                    video.detailinfo = videoDetailInfo
                    video.file_size = videoFile.length()
                    video.mFileType = 0
                    // The content branch stores a HashUtils-derived original name, while the file
                    // branch stores the plain file name.
                    video.setOriginal_file_name(HashUtils.getFileName(videoFile.path))
                }
            } else if ("file" == parseUri.scheme) {
                if (localFilePath == null || localFilePath.trim { it <= ' ' }.isEmpty()) {
                    errorMsg = getString(R.string.file_import_failed)
                    showImportFailedToast()
                    return@processing
                } else {
                    val videoFile = File(localFilePath)

                    videoDetailInfo.id = -1
                    videoDetailInfo.localUri = Uri.fromFile(videoFile)
                    videoDetailInfo.title = videoFile.name

                    val mmr = MediaMetadataRetriever()
                    try {
                        mmr.setDataSource(videoFile.absolutePath)
                        if (videoDetailInfo.title == null || videoDetailInfo.title.trim { it <= ' ' }
                                .isEmpty()) videoDetailInfo.title =
                            mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE)
                        if (NumberUtils.isNullOrZero(videoDetailInfo.duration)) {
                            val dur =
                                mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                            videoDetailInfo.duration = (if (dur == null || dur.trim()
                                    .isBlank()) 0 else dur.toLong())
                        }
                    } catch (ex: Exception) {
                        Logger.report(TAG + ", parseVideoUri() exception", ex.message)
                    } finally {
                        mmr.release()
                    }

                    if (videoDetailInfo.title == null || videoDetailInfo.title.trim { it <= ' ' }
                            .isEmpty()) videoDetailInfo.title = videoFile.parent
                    if (NumberUtils.isNullOrZero(videoDetailInfo.duration)) {
                        val duration =
                            MediaPlayer.create(this, parseUri)?.let { mp ->
                                try { mp.duration.toLong() } finally { mp.release() }
                            } ?: 0L

                        videoDetailInfo.duration = duration
                    }

                    video.detailinfo = videoDetailInfo
                    video.file_size = videoFile.length()
                    video.mFileType = 0
                    video.setOriginal_file_name(videoFile.name)
                }
            } else {
                // Any other scheme, including http and https, ends here with
                // file_conversion_failed.
                errorMsg = getString(R.string.file_conversion_failed)
                showImportFailedToast()
                return@processing
            }

            // Size is checked first: 1073741824 bytes (1 GiB) or more fails. Metadata durations
            // are in milliseconds, so 5400000 is 90 minutes. Example: a 95-minute video (5700000)
            // gets upload_fail_maxduraion.
            if (video.file_size >= 1073741824L) {
                errorMsg = getString(R.string.upload_fail_maxsize)
            } else if (videoDetailInfo.duration >= 5400000L) {
                errorMsg = getString(R.string.upload_fail_maxduraion)
            } else {
                // The detail info is read only after this UploadManager call, and the returned
                // code depends on its uploaded flag.
                UploadManager.get().kageUpload_getInfo(video)

                var path: String? = ""
                if (video.detailinfo != null) {
                    val videoInfo = video.detailinfo
                    if (!videoInfo.uploaded && videoInfo.localUri != null) {
                        val id = videoInfo.id

                        // Both scheme branches set id to -1, so the path comes from localUri. Any
                        // other id resolves the path again, and a blank result returns with only
                        // the earlier RESULT_OK in place.
                        if (id != null && id == -1) path =
                            video.detailinfo.localUri.path
                        else {
                            path = UriPathResolver.getPath(this, parseUri)
                            if (path == null || path.trim { it <= ' ' }.isEmpty()) return
                        }
                    }
                }

                val intent = Intent()
                intent.putExtra("video", video.toJson())
                intent.putExtra("path", path)
                // 503 when the detail info is marked uploaded, otherwise 504. The caller's finish
                // delivers whichever result was set last.
                setResultAndFinish(
                    if (video.detailinfo.uploaded) 503
                    else 504, intent
                )
            }
        }

        if (errorMsg.trim { it <= ' ' }.isNotEmpty()) {
            val intent = Intent()
            intent.putExtra("error", errorMsg)
            setResultAndFinish(505, intent)
        }
    }

    /**
     * State is saved before release so the position survives. The overlay is cleared and
     * keepScreenOn turned off even when no player exists.
     */
    private fun releasePlayer() {
        if (player != null) {
            savePlayerState()
            if (audioPlayer != null) audioPlayer!!.stop()
            audioPlayer = null
            player!!.release()
            player = null
        }

        overlayBinding.exoCustomAudioInfoView.visibility =  View.GONE
        overlayBinding.exoCustomLblAudioInfo.text = ""
        binding!!.playerView.keepScreenOn = false
    }

    private fun updatePlayScreenForFormat2() {
        if (player == null) return

        @Suppress("NAME_SHADOWING") val player = player!!
        // A source counts as audio when the player reports an audio format but no video format. It
        // then shows the overlay labelled with fileName. This runs each time playback reaches
        // state 3.
        val isAudioSource = player.videoFormat == null && player.audioFormat != null
        Logger.v(TAG, "updatePlayScreenForFormat(), isAudioSource : $isAudioSource")

        if (isAudioSource) {
            overlayBinding.exoCustomAudioInfoView.visibility = View.VISIBLE
            overlayBinding.exoCustomLblAudioInfo.text = fileName
        } else {
            overlayBinding.exoCustomAudioInfoView.visibility = View.GONE
        }
    }

    private fun showImportFailedToast() {
        showToast(R.string.file_import_failed, 3)
    }

    private fun savePlayerState() {
        if (player != null) {
            playWhenReady = player!!.playWhenReady
            currentWindowIndex = player!!.currentWindowIndex
            // max clamps any negative position to 0, so a later seekTo never receives a negative
            // offset.
            contentPosition = max(0, player!!.contentPosition)
        }
    }

    /**
     * Sets the bare code, then sets it again with the extras when an intent is given. Finishing is
     * left to onClick, which calls finish after processVideoUri returns.
     */
    private fun setResultAndFinish(resultCode: Int, intent: Intent?) {
        setResult(resultCode)
        if (intent != null) {
            setResult(resultCode, intent)
        }
    }

    public override fun onVisibilityChange(visibility: Int) {
    }

    /**
     * State 2 shows the progress bar, and states 3 and 4 hide it. The screen stays on only outside
     * states 1 and 4 while playWhenReady is true. Example: state 3 while paused turns it off.
     */
    private inner class PlayerEventListener : d2_2.c_2 {
        public override fun onPlaybackStateChanged(playbackState: Int) {
            Logger.v(TAG, "onPlaybackStateChanged : $playbackState")
            when (playbackState) {
                2 -> binding.progressBar.visibility = View.VISIBLE
                3 -> {
                    binding.progressBar.visibility = View.GONE
                    updatePlayScreenForFormat2()
                }
                4 -> binding.progressBar.visibility = View.GONE
            }
            binding!!.playerView.keepScreenOn = (playbackState != 1
                    && playbackState != 4
                    && player?.playWhenReady == true)
        }

        public override fun onPlayerError(e: z1_2) {
            // Only behind-live-window errors are recovered. Resetting and re-initializing the
            // existing player sets the media item again and prepares from the default position.
            // Other errors are left to the player view's message provider.
            if (isBehindLiveWindowError(e)) {
                resetPlayerState()
                initializePlayer()
            }
        }
    }

    private inner class PlaybackErrorMessageProvider : k_2<z1_2> {
        /**
         * Only type 1 errors whose renderer cause is e7.n_2.a_2 get a specific message. Without
         * codecInfo, the wording depends on the cause, the secure-decoder flag and the mime type;
         * otherwise it names the codec. Everything else stays error_generic.
         */
        public override fun getErrorMessage(e: z1_2): Pair<Int, String> {
            var errorString = getString(R.string.error_generic)
            if (e is q_2) {
                if (e.type == 1) {
                    val cause: Exception = e.rendererException
                    if (cause is e7.n_2.a_2) {
                        // Special case for decoder initialization failures.
                        val decoderInitializationException = cause
                        errorString = if (decoderInitializationException.codecInfo == null) {
                            if (decoderInitializationException.cause is e7.u_2.c_2) {
                                getString(R.string.error_querying_decoders)
                            } else if (decoderInitializationException.secureDecoderRequired) {
                                getString(
                                    R.string.error_no_secure_decoder,
                                    decoderInitializationException.mimeType
                                )
                            } else {
                                getString(
                                    R.string.error_no_decoder,
                                    decoderInitializationException.mimeType
                                )
                            }
                        } else {
                            getString(
                                R.string.error_instantiating_decoder,
                                decoderInitializationException.codecInfo!!.name
                            )
                        }
                    }
                }
            }
            return Pair.create(0, errorString)
        }
    }

    companion object {
        /**
         * Only type 0 errors qualify. It walks the whole cause chain of sourceException and
         * returns true on the first o7.b_2, so wrapped causes are found too.
         */
        private fun isBehindLiveWindowError(e: z1_2): Boolean {
            if (e !is q_2) return false

            if (e.type != 0) return false

            var cause: Throwable? = e.sourceException
            while (cause != null) {
                if (cause is o7.b_2) return true
                cause = cause.cause
            }
            return false
        }

        const val PREVIEW_REQUEST_CODE: Int = 100
        const val PREVIEW_RESULT_OK: Int = 101
        const val PREVIEW_RESULT_CANCEL: Int = 102
    }
}
