/*
 * Embeds an ExoPlayer in a constraint layout alongside a thumbnail, a play image and a volume
 * image, all wired up once in init. setUrl must run first: it loads the media, loops it, mutes it,
 * sets playWhenReady and prepares the player. playVideo then, only if playback is already running,
 * schedules a delayed status report and hides the thumbnail. reportingJob is shared between
 * playVideo and onDetachedFromWindow, and detaching releases the player for good, since it is
 * built only in init.
 */
package com.dradalia.talsaro.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.coroutineScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.talsaro.common.ext.delayOnLifecycle
import com.talsaro.common.ext.lifecycleOwner
import app.databinding.PlayerBinding
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.LazyLogFacade

/**
 * Plays video in a player using ExoPlayer.
 */
class AutoVideoPlayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding: PlayerBinding
    val player: ExoPlayer
    private val tag: String = AutoVideoPlayer::class.java.simpleName
    var autoStart: Boolean = false
    var statusListener: VideoPlayerListener? = null
    var volume: Float = 0.0f
    private val listener: AutoVideoPlayerPlaybackListener
    private var reportingJob: Job? = null
    private val scope = AutoVideoPlayerExceptionHandler(CoroutineExceptionHandler, this)

    init {
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        binding = PlayerBinding.inflate(layoutInflater, this, true)
        listener = AutoVideoPlayerPlaybackListener(this)
        player = ExoPlayer.Builder(context).build()
        player.addListener(listener)
        binding.videoPlayer.player = player

        // Both controls share one listener type and differ only by the integer code, 0 on the play
        // image and 1 on the volume image.
        binding.imgPlay.setOnClickListener(VideoControlClickListener(this, 0))
        binding.imgVolume.setOnClickListener(VideoControlClickListener(this, 1))
    }

    fun playVideo() {
        // Volume is forced to zero on every call, even when nothing is playing.
        player.volume = 0.0f
        if (player.isPlaying) {
            // Cancelling the pending report first keeps at most one in flight, so repeated calls
            // within three seconds yield only the last report.
            reportingJob?.apply {
                if (isActive) {
                    cancel()
                }
            }
            // The report reads isPlaying after the 3000 ms delay, so it reflects the state at that
            // moment; without a lifecycle owner reportingJob becomes null and nothing is reported.
            reportingJob = context.lifecycleOwner()?.lifecycle?.coroutineScope?.launch(scope) {
                delay(3000)
                statusListener?.onPlay(player.isPlaying, autoStart)
            }?.apply { start() }
            delayOnLifecycle(300) {
                binding.imgThumbnail.visibility = View.GONE
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The report is cancelled and the listener removed before release, so neither touches the
        // player after it is released.
        reportingJob?.apply {
            if (isActive) {
                cancel()
            }
        }
        player.pause()
        player.removeListener(listener)
        player.release()
    }
    /** Init player with url path and auto start parameter.  */
    fun setUrl(url: String?, autoStart: Boolean) {
        LazyLogFacade.d(tag) { "autoStart: $autoStart" }
        this.autoStart = autoStart
        // The play image is hidden when playback starts by itself and shown when the user must
        // start it.
        binding.imgPlay.visibility = if (autoStart) View.GONE else View.VISIBLE
        // A null url keeps any earlier media item, yet the player is still reconfigured and
        // prepared.
        url?.apply {
            val mediaItem = MediaItem.fromUri(url)
            player.setMediaItem(mediaItem)
        }
        player.repeatMode = Player.REPEAT_MODE_ONE
        player.playWhenReady = this.autoStart
        player.volume = 0.0f
        player.prepare()
    }

    fun setVideoStatusListener(listener: VideoPlayerListener?) {
        statusListener = listener
    }

    fun setVideoThumbnail(glide: RequestManager, url: String?) {
        val uri: Uri = Uri.parse(url)
        val requestOptions: com.bumptech.glide.request.RequestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        glide
            .load(uri)
            .apply(requestOptions)
            .into(binding.imgThumbnail)
    }

    fun setVideoThumbnail(glide: RequestManager, file: File?) {
        // Files load with default options, unlike the uri overload's AUTOMATIC disk caching.
        val requestOptions: com.bumptech.glide.request.RequestOptions = RequestOptions()
        glide.load(file).apply(requestOptions).into(binding.imgThumbnail)
    }

    fun stop() {
        player.stop()
        // Restores the play image to the state setUrl chose, so a player without autoStart shows
        // it again after stopping.
        binding.imgPlay.visibility = if (autoStart) View.GONE else View.VISIBLE
    }
}
