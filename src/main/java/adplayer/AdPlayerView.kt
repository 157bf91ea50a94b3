/*
 * Hosts one video ad as an Android view. On attach it builds an ExoPlayer for the VastAd media
 * file, inflates a PlayerView, and layers an end screen and a controller overlay on top. A 200 ms
 * background timer measures on-screen visibility into pendingPlay and advances bufferState, then
 * posts to the main thread, where the companion helpers start playback, pause it, or show the play
 * and pause overlays according to playType. VAST tracking beacons are scheduled as ExoPlayer
 * messages at media positions and sent with OkHttp, and OMSDK events are mirrored when a
 * verification vendor is present. setVastAd must be called before attachment; detaching releases
 * the player, and a later attach rebuilds it.
 */
package adplayer

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.bumptech.glide.Glide
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.PlayerMessage
import androidx.media3.exoplayer.SimpleExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource
import com.iab.omid.library.covi.adsession.AdEvents
import com.iab.omid.library.covi.adsession.AdSession
import com.iab.omid.library.covi.adsession.CreativeType
import com.iab.omid.library.covi.adsession.media.InteractionType
import com.iab.omid.library.covi.adsession.media.MediaEvents
import com.iab.omid.library.covi.adsession.media.Position
import com.iab.omid.library.covi.adsession.media.VastProperties

import java.io.IOException
import java.net.MalformedURLException

import kotlin.concurrent.timer

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import app.omid.OmidSessionFactory
import resources.R
import ad.vast.model.VastAd

/**
 * Also a DefaultLifecycleObserver, so a host can register it for onPause and onResume. The same
 * logic is exposed as plain onPause() and onResume() for hosts that call them directly.
 */
class AdPlayerView : RelativeLayout, DefaultLifecycleObserver {

    /** Where playback stands, as the player's controls and OMSDK resume reports read it. */
    enum class VideoPlayState { NONE, STARTED, PAUSE, RESUME, ERROR }

    companion object {
        private const val TAG = "CoviAdPlayerView"

        /**
         * Loads the end-card URL into the image with Glide, bound to the view's context. It
         * returns early when the hosting activity is finishing or destroyed, so no load is started
         * against a dead activity. It runs from a main-thread post queued while the end screen is
         * built, and by then playerView, which appCompatActivity reads, is assigned.
         */
        private fun loadEndCardImage(player : AdPlayerView, backgroundImageView: ImageView){
            val activity = player.appCompatActivity
            val endCardUrl = player.vastAd.nativeItem.endCard
            if (activity.isFinishing || activity.isDestroyed) return
            Glide.with(player.context).load(endCardUrl).into(backgroundImageView)
        }

        /**
         * Same as loadEndCardImage, but loads the thumbnail URL for the replay end screen.
         */
        private fun loadThumbnailImage(player : AdPlayerView, backgroundImageView: ImageView){
            val activity = player.appCompatActivity
            val thumbnailUrl = player.vastAd.nativeItem.thumbnail
            if (activity.isFinishing || activity.isDestroyed) return
            Glide.with(player.context).load(thumbnailUrl).into(backgroundImageView)
        }

        /**
         * Runs on the main thread after checkBufferingStep sees that buffering has finished while
         * the view is visible. When the player is READY it hides the resume overlay. It autoplays
         * only if playType is atp and the viewability check is on; otherwise it shows the play
         * button. onBufferingEnd is reported in every case, ready or not.
         */
        private fun handleBufferingEnd(player : AdPlayerView) {
            if (player.exoPlayer.playbackState == Player.STATE_READY) {
                player.pauseButton.visibility = GONE
                if (player.viewabilityCheck) {

                    when(player.playType) {
                        "atp" -> player.startPlayer()
                        else -> player.playButton.visibility = View.VISIBLE
                    }
                } else {
                    player.playButton.visibility = View.VISIBLE
                }
            }
            player.adListener?.onBufferingEnd()
        }

        /**
         * Applies a visibility change found by checkViewability, on the main thread. pendingPlay
         * true means the view was judged fully visible. In READY an atp ad starts and any other
         * type shows the play button. In IDLE or BUFFERING pendingPlay is cleared again, so the
         * next timer tick that finds the view visible flips it back and posts again. When
         * pendingPlay is false and playing is set, playback pauses and the resume overlay appears.
         */
        private fun onPlaybackStateChanged(player : AdPlayerView) {
            val exoPlayer = player.exoPlayer
            val state: Int = exoPlayer.playbackState

            if(player.pendingPlay) {
                when (state) {
                    Player.STATE_IDLE -> player.pendingPlay = false
                    Player.STATE_BUFFERING -> player.pendingPlay = false
                    Player.STATE_READY -> {
                        player.pauseButton.visibility = GONE

                        when(player.playType) {
                            "atp" -> player.startPlayer()
                            else -> player.playButton.visibility = View.VISIBLE
                        }
                    }
                    Player.STATE_ENDED -> {
                        player.playButton.visibility = GONE
                        player.pauseButton.visibility = GONE
                        player.pendingPlay = false
                    }
                }
            } else {
                if(player.playing){
                    player.playState = VideoPlayState.PAUSE
                    player.pausePlayer()
                    player.playButton.visibility = GONE
                    player.pauseButton.visibility = View.VISIBLE
                }
            }
        }
    }

    /* property for Resize and Measure */
    private val screenSize = Point()
    /**
     * When true, onMeasure sets the height from the video's aspect ratio; only
     * enableMeasureViewHeight sets it.
     */
    private var measureViewHeight = false

    /* properties for the ad data */
    internal lateinit var vastAd: VastAd
    internal var playType: String = "atp"           // "atp": autoplay, "ctp": click to play

    /* property for view components */
    private lateinit var endScreenView: ViewGroup
    private lateinit var volumeOnOffButton: ImageButton
    private lateinit var videoDurationView: RelativeLayout
    private lateinit var videoTimeTextView: TextView
    private lateinit var ctaButton: Button
    private lateinit var playButton: ViewGroup
    private lateinit var pauseButton: RelativeLayout
    /**
     * These pixel sizes are filled from dp in onAttachedToWindow and stay 0 until then, so every
     * create* builder must run after that conversion.
     */
    private var paddingSize = 0
    private var marginSmall = 0
    private var marginSize = 0
    private var iconSize = 0
    private var buttonSize = 0
    private var ctaHeight = 0
    private var ctaWidth = 0

    /**
     * Converts dp to pixels with the display density and truncates; for example, 30 dp at density
     * 2.75 is 82.5 and becomes 82.
     */
    private fun dpToPx(dp: Int) : Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(),
            resources.displayMetrics).toInt()
    }

    /* constructor and initialize */
    constructor(context: Context) : super(context) { initialize(context) }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { initialize(context) }
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) { initialize(context) }
    /**
     * Shared by all three constructors. The screen size is captured once here, so checkViewability
     * keeps using the size from construction even after a rotation. The listeners are created here
     * but are added to the player only in addPlayerListeners, once exoPlayer exists.
     */
    private fun initialize(context: Context) {
        // screen size for Video View check
        val display = context.resources.displayMetrics
        screenSize.x = display.widthPixels
        screenSize.y = display.heightPixels

        // init layout parameters
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // LayoutParams resolves to RelativeLayout.LayoutParams: full width, with the height
        // wrapping content unless onMeasure overwrites it.
        layoutParams = params
        playbackStarts = 0
        ended = false
        isSentImpressionLog = false
        videoPlayerListener = PlayerEventListener(this)
        videoEventListener = VideoEventListener(this)
    }

    /* Show the end screen and hide the playback controls */
    private fun showEndScreen() {
        // Used both when playback ends and when the view reattaches after completion; restartVideo
        // reverses these three visibilities.
        endScreenView.visibility = VISIBLE
        videoDurationView.visibility = GONE
        volumeOnOffButton.visibility = GONE
    }

    /* Start the timer that checks viewability and buffering */
    internal fun startProgressTimer() {
        // Cancels any earlier timer first so only one ticks at a time. kotlin.concurrent.timer
        // runs the body on its own background thread every 200 ms. That is why its callees hand UI
        // work to the main looper and why pendingPlay and bufferState are volatile.
        progressTimer?.cancel()
        progressTimer = null
        progressTimer = timer(initialDelay = 200L, period = 200L) {
            checkViewability()
            checkBufferingStep()
        }
    }

    /* Update the remaining time and the cta button, then schedule the next update */
    internal fun updateProgress() {
        // Adding 999 ms rounds the remaining seconds up. With duration 15, endMs is 15999, and at
        // position 4200 the countdown shows (15999 - 4200) / 1000 = 11; at 15000 it shows 0.
        val endMs = (duration * 1000).toLong() + 999
        val currentPosition = exoPlayer.currentPosition
        val remainingSeconds = (endMs - currentPosition) / 1000
        videoTimeTextView.text = remainingSeconds.toString()
        // The CTA is revealed once playback passes 3 s, and only when a click-through URL exists.
        if (ctaEnabled && currentPosition >= 3000L) {
            if (ctaButton.visibility == GONE) {
                ctaButton.visibility = VISIBLE
            }
        }
        // The badge disappears when the rounded-up remainder reaches 0.
        if (remainingSeconds < 1L) {
            videoDurationView.visibility = GONE
        }
        // progressUpdater is one fixed Runnable, so removing it first leaves at most one pending
        // update even if this method is entered from several places.
        playerView.removeCallbacks(progressUpdater)
        val state = exoPlayer.playbackState
        // Rescheduling continues only while the player is buffering or ready, so the loop stops by
        // itself at IDLE or ENDED.
        if (state != Player.STATE_IDLE && state != Player.STATE_ENDED) {
            playerView.postDelayed(progressUpdater, 200L)
        }
    }

    fun addPlayerListeners() {
        // listenersAdded stops the same listeners from being added twice across re-attaches;
        // removePlayerListeners clears it.
        if (!listenersAdded) {
            exoPlayer.addListener(videoPlayerListener)
            exoPlayer.addListener(videoEventListener)
            listenersAdded = true
        }
    }

    fun changeVolumeOff() {
        muteVolume()
    }

    fun clickCtaButton() {
        openLandingPage()
    }

     /**
      * Builds the CTA pinned bottom-right, sized ctaWidth by ctaHeight pixels with marginSize on
      * every side; screenType does not change the result. A blank landingTitle falls back to a
      * fixed built-in label.
      */
     internal fun createCtaButton(screenType: String = "common") : Button {
        val button = Button(context)
        val landingTitle = vastAd.nativeItem.landingTitle

        button.text = if (landingTitle.isBlank()) "더 알아보기" else landingTitle

        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F)
        button.setTextColor(Color.WHITE)
        button.setBackgroundColor(Color.BLACK)

        // Replaces the black background colour set just above with the rounded drawable.
        button.background = ContextCompat.getDrawable(button.context, R.drawable.radius)
        button.setPadding(paddingSize, paddingSize, paddingSize, paddingSize)

        val params = FrameLayout.LayoutParams(ctaWidth, ctaHeight)


        params.leftMargin = marginSize
        params.topMargin = marginSize
        params.rightMargin = marginSize
        params.bottomMargin = marginSize


        params.gravity = Gravity.RIGHT or Gravity.BOTTOM

        button.layoutParams = params

        // A tap goes through openLandingPage, which does nothing when ctaEnabled is false.
        button.setOnClickListener({
            clickCtaButton()
        })

        return button
    }

     /**
      * End screen for ads that have an end-card URL: the image stretched to fill (FIT_XY), with
      * only a CTA on top and no replay control.
      */
     internal fun createEndCardScreenView(screenType: String = "common"): ViewGroup {
        val screen = FrameLayout(context)
        val layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        screen.layoutParams = layoutParams
        val backgroundImageView = ImageView(context)
        val frameParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        backgroundImageView.layoutParams = frameParams
        backgroundImageView.scaleType = ImageView.ScaleType.FIT_XY
        try{
            // The Glide load is posted to the main looper rather than run inline, so it happens on
            // a later loop pass. The try covers only creating and posting the Runnable, not the
            // load itself.
            val runnable = Runnable { loadEndCardImage(this, backgroundImageView) }
            val tempHandler = Handler(Looper.getMainLooper())
            tempHandler.post(runnable)
        }catch (error : Exception){
            error.printStackTrace()
        }
        screen.addView(backgroundImageView)
        // CTA Button
        if(ctaEnabled){
            screen.addView(createCtaButton())
        }

        return screen
    }

     /**
      * End screen for ads without an end card: the thumbnail under a centred replay button on a
      * half-transparent black circle, plus the CTA when enabled.
      */
     internal fun createEndScreenView(screenType: String = "normal"): ViewGroup {
        val screen = FrameLayout(context)
        val layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        screen.layoutParams = layoutParams
        val backgroundImageView = ImageView(context)
        val frameParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        backgroundImageView.layoutParams = frameParams
        backgroundImageView.scaleType = ImageView.ScaleType.FIT_XY
        try{
            val runnable = Runnable { loadThumbnailImage(this, backgroundImageView) }
            val tempHandler = Handler(Looper.getMainLooper())
            tempHandler.post(runnable)
        }catch (error : Exception){
            error.printStackTrace()
        }
        screen.addView(backgroundImageView)
        // Replay Button
        var buttonParent = RelativeLayout(context)
        buttonParent.layoutParams = FrameLayout.LayoutParams(buttonSize, buttonSize).apply {
            gravity = Gravity.CENTER
        }
        val buttonBackgroundView = ImageView(context)
        buttonBackgroundView.setImageResource(R.drawable.ic_circle)
        buttonBackgroundView.setColorFilter(Color.parseColor("#ff000000"))
        buttonBackgroundView.setAlpha(0.5F)
        buttonParent.addView(buttonBackgroundView)

        val replayButton = ImageButton(context)
        replayButton.setImageResource(R.drawable.ic_replay)
        replayButton.scaleType = ImageView.ScaleType.CENTER_INSIDE
        replayButton.setBackgroundColor(Color.TRANSPARENT)
        replayButton.layoutParams = FrameLayout.LayoutParams(buttonSize, buttonSize).apply {
            gravity = Gravity.CENTER
        }

        // replay() acts only after the ad has ended or completed.
        replayButton.setOnClickListener({
            replay()
        })
        buttonParent.addView(replayButton)
        screen.addView(buttonParent)
        // CTA Button
        if(ctaEnabled){
            screen.addView(createCtaButton(screenType))
        }

        return screen
    }

     /**
      * Centred play control of buttonSize pixels. A tap calls play(), which starts only when the
      * player is ready and pendingPlay is set, or restarts an ended ad.
      */
     internal fun createPlayButton(screenType: String = "common"): ViewGroup {
        // play button
        val parentContainer = RelativeLayout(context)
        parentContainer.layoutParams = FrameLayout.LayoutParams(buttonSize, buttonSize).apply {
            gravity = Gravity.CENTER
        }
        val buttonBackgroundView = ImageView(context)
        buttonBackgroundView.setImageResource(R.drawable.ic_circle)
        buttonBackgroundView.setColorFilter(Color.parseColor("#ff000000"))
        buttonBackgroundView.setAlpha(0.5F)
        parentContainer.addView(buttonBackgroundView)
        val playButton = ImageButton(context)
        playButton.setImageResource(R.drawable.ic_play)
        playButton.scaleType = ImageView.ScaleType.CENTER_INSIDE
        playButton.setBackgroundColor(Color.TRANSPARENT)
        playButton.layoutParams = FrameLayout.LayoutParams(buttonSize, buttonSize).apply {
            gravity = Gravity.CENTER
        }

        playButton.setOnClickListener({
            play()
        })
        parentContainer.addView(playButton)

        return parentContainer
    }

     /**
      * initViews always passes "normal". That branch assigns playButton, pauseButton,
      * volumeOnOffButton, videoDurationView and, when a CTA exists, ctaButton, which the rest of
      * the class reads. No other screenType adds children.
      */
     internal fun createPlayerControllerView(screenType: String = "common"): FrameLayout {

        val controllerParent = FrameLayout(context)
        controllerParent.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        when(screenType){
            "normal" -> {
                // play button
                playButton = createPlayButton()
                controllerParent.addView(playButton)
                // pause Button
                var buttonParent = RelativeLayout(context)
                buttonParent.layoutParams = FrameLayout.LayoutParams(buttonSize, buttonSize).apply {
                    gravity = Gravity.CENTER
                }
                val buttonBackgroundView = ImageView(context)
                buttonBackgroundView.setImageResource(R.drawable.ic_circle)
                buttonBackgroundView.setColorFilter(Color.parseColor("#ff000000"))
                buttonBackgroundView.setAlpha(0.5F)
                buttonParent.addView(buttonBackgroundView)
                val pauseButton = ImageButton(context)
                pauseButton.setImageResource(R.drawable.ic_pause)
                pauseButton.scaleType = ImageView.ScaleType.CENTER_INSIDE
                pauseButton.setBackgroundColor(Color.TRANSPARENT)
                pauseButton.layoutParams = FrameLayout.LayoutParams(buttonSize, buttonSize).apply {
                    gravity = Gravity.CENTER
                }

                // Despite its pause icon, this overlay is shown while playback is paused, and a
                // tap resumes through resumePendingPlay, which acts only while pendingPlay is set.
                pauseButton.setOnClickListener({
                    resumePendingPlay()
                })

                buttonParent.addView(pauseButton)
                // The field holds the circle container rather than the inner button, so one
                // visibility change hides both.
                this.pauseButton = buttonParent
                this.pauseButton.visibility = GONE
                controllerParent.addView(this.pauseButton)
                // volume button
                volumeOnOffButton = createVolumeOnOffImageButton()
                controllerParent.addView(volumeOnOffButton)
                // video duration view
                videoDurationView = createVideoDurationView("normal")
                controllerParent.addView(videoDurationView)
                // The top-right logo appears only when coviLog is exactly "Y"; a tap opens a fixed
                // web page through ACTION_VIEW.
                if (vastAd.nativeItem.coviLog == "Y") {
                    // top right logo button
                    val logoButton = ImageButton(context)
                    logoButton.setImageResource(R.drawable.ic_covi_logo_black)
                    logoButton.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    logoButton.setBackgroundColor(Color.TRANSPARENT)
                    logoButton.setPadding(paddingSize, paddingSize, paddingSize, paddingSize)

                    val params = FrameLayout.LayoutParams(iconSize, iconSize)

                    params.topMargin = marginSmall
                    params.leftMargin = marginSize
                    params.bottomMargin = marginSize
                    params.rightMargin = marginSmall

                    params.gravity = Gravity.RIGHT or Gravity.TOP
                    logoButton.layoutParams = params

                    logoButton.setOnClickListener({
                        ContextCompat.startActivity(context, Intent(Intent.ACTION_VIEW, Uri.parse("https://cnp-file.covi.co.kr/info/privacy.html")), null)
                    })
                    controllerParent.addView(logoButton)
                }
                // bottom right corner cta button
                if(ctaEnabled){
                    // Added hidden; updateProgress reveals it after 3 s of playback.
                    ctaButton = createCtaButton()
                    controllerParent.addView(ctaButton)
                    ctaButton.visibility = GONE
                }
            }
        }

        return controllerParent
    }

     /**
      * Inflates the player layout into container and returns its PlayerView. Any root from an
      * earlier call is removed first, so re-attaching does not stack duplicate players. With OMSDK
      * active, the whole inflated root becomes adView, which onAttachedToWindow registers with the
      * session; that is why activeOmsdk is set before initViews.
      */
     internal fun createStyledPlayerView(type: String = "common", container: ViewGroup, context: Context): PlayerView {
        val rootView = View.inflate(context, R.layout.video_player_view, null)
        val newPlayerView: PlayerView = rootView.findViewById(R.id.player_view)
        playerRootView?.let { container.removeView(it) }
        playerRootView = rootView
        container.addView(rootView)
        if(activeOmsdk){
            adView = rootView
        }
        
        // don't need controller
        newPlayerView.useController = false

        // Only "normal" stretches the video to fill and binds exoPlayer, so preparePlayer must
        // have created the player before this runs.
        when(type){
            "normal" -> {
                // set resizeMode to fill
                newPlayerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
                // background
                newPlayerView.setBackgroundColor(Color.BLACK)
                // the size of playerview
                val params = RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                newPlayerView.layoutParams = params
                // set player to playerView object
                newPlayerView.player = exoPlayer
            }
        }
        return newPlayerView
    }

     /**
      * Circular countdown badge of iconSize pixels. It starts by showing the whole duration in
      * seconds, and for "normal" it becomes videoTimeTextView, which updateProgress rewrites every
      * 200 ms. Only "normal" sets a gravity (top-left).
      */
     internal fun createVideoDurationView(screenType: String = "common"): RelativeLayout {
        // video duration view
        // parent view
        val durationParent = RelativeLayout(context)
        val params = FrameLayout.LayoutParams(iconSize, iconSize)

        params.topMargin = marginSize
        params.bottomMargin = marginSize
        params.leftMargin = marginSize
        params.rightMargin = marginSize

        when(screenType){
            "normal" -> {
                params.gravity = Gravity.TOP or Gravity.LEFT
            }
        }

        durationParent.layoutParams = params
        // duration background imageview
        val durationBackgroundImageView = ImageView(durationParent.context)
        durationBackgroundImageView.setImageResource(R.drawable.ic_circle)
        durationBackgroundImageView.setColorFilter(Color.parseColor("#ff000000"))
        durationBackgroundImageView.setAlpha(0.5F)
        durationParent.addView(durationBackgroundImageView)
        // duration text Textview
        val durationTextView = TextView(durationParent.context)
        val durationTextViewParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        durationTextView.layoutParams = durationTextViewParams
        durationTextView.text = duration.toString()
        durationTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11F)
        durationTextView.gravity = Gravity.CENTER
        durationTextView.setTextColor(Color.WHITE)
        durationParent.addView(durationTextView)

        when(screenType){
            "normal" -> {
                videoTimeTextView = durationTextView
            }
        }

        return durationParent
    }

     internal fun createVolumeOnOffImageButton(screenType: String = "common") : ImageButton {
        val volumeButton = ImageButton(context)

        // The icon shows what a tap will do: while muted it shows the unmute icon. muteVolume and
        // restoreVolume swap it afterwards.
        if (muted) volumeButton.setImageResource(R.drawable.unmute_96x96)
        else volumeButton.setImageResource(R.drawable.mute_96x96)

        volumeButton.scaleType = ImageView.ScaleType.CENTER_INSIDE
        volumeButton.setBackgroundColor(Color.TRANSPARENT)
        volumeButton.setPadding(paddingSize, paddingSize, paddingSize, paddingSize)

        val params = FrameLayout.LayoutParams(iconSize, iconSize)

        params.topMargin = marginSize
        params.leftMargin = marginSize
        params.bottomMargin = marginSize
        params.rightMargin = marginSize

        params.gravity = Gravity.LEFT or Gravity.BOTTOM

        volumeButton.layoutParams = params

        volumeButton.setOnClickListener({
            toggleMute()
        })
        return volumeButton
    }

    /* MediaSource Build Method */
    internal fun buildMediaSource(uri: Uri): MediaSource {
        // A progressive, single-file HTTP source that sends the app package name as its user
        // agent.
        val dataSourceFactory: DataSource.Factory = DefaultHttpDataSource.Factory().setUserAgent(context.packageName)
        return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
    }

    /* Open Landing Page */
    internal fun openLandingPage() {
        // Reports onLanding, then fires the click-tracking beacons, then the OMSDK click, then
        // opens the click-through URL.
        if (!ctaEnabled) return //Landing Page empty
        adListener?.onLanding()
        val clickUrls = vastAd.creative.videoClicks.clickTracking
        // Each non-blank click-tracking URL is enqueued asynchronously; blank entries are skipped,
        // and the landing page opens whatever the beacons' outcome.
        for ( url in clickUrls ) {
            if (url.isNotBlank()) {
                val request = Request.Builder().url(url).build()
                httpClient.newCall(request).enqueue(ClickTrackingCallback())
            }
        }

        if (activeOmsdk) mediaEvents?.adUserInteraction(InteractionType.CLICK)
        val cta = vastAd.creative.videoClicks.clickThrough
        // startActivity throws ActivityNotFoundException if no app can handle this URI.
        val ctaIntent = Intent(Intent.ACTION_VIEW, Uri.parse(cta))
        ContextCompat.startActivity(context, ctaIntent, null)
    }

    /**
     * Resolves the host activity from playerView's context. It unwraps one ContextWrapper layer
     * when the base is an AppCompatActivity, otherwise it casts the context itself. Any other
     * context type makes the cast throw ClassCastException, and playerView must already be
     * assigned.
     */
    private val appCompatActivity: AppCompatActivity
        get() {
            val context = playerView.context as ContextWrapper
            return if (context.baseContext is AppCompatActivity) {
                context.baseContext as AppCompatActivity
            } else context as AppCompatActivity
        }

    /* Reset MessageMap and Schedule */
    internal fun cancelMessages() {
        // Cancels every scheduled tracking message and nulls its slot but keeps the key, so
        // scheduleAllTrackingEvents can refill the same set later. Called on detach.
        for (key in exoPlayerMessageMap.keys)
            if (exoPlayerMessageMap[key] != null) {
                exoPlayerMessageMap[key]!!.cancel()
                exoPlayerMessageMap.put(key, null)
            }
    }

    /* Set Check Viewability */
    fun enableCheckViewability(on: Boolean) {
        // When off, checkViewability stops measuring and treats the view as visible by setting
        // pendingPlay on every tick.
        viewabilityCheck = on
    }

    /* Fullscreen */
    fun enableFullscreen(allowed: Boolean) {

    }

    /* Measure View Height Only Static Height */
    fun enableMeasureViewHeight() {
        // Takes effect from the next measure pass; onMeasure then derives the height from the
        // media file's width and height.
        measureViewHeight = true
    }

    /**
     * Needs volumeOnOffButton, so it can only run after initViews. Attach calls it, so the ad
     * always starts silent, matching the zero volume set in preparePlayer.
     */
    fun muteVolume() {
        muted = true
        exoPlayer.volume = 0.0f
        volumeOnOffButton.setImageResource(R.drawable.unmute_96x96)
        if (activeOmsdk) mediaEvents?.volumeChange(0.0f)
    }

    fun fullscreen() {

    }

    /**
     * Restores full volume (1.0), the counterpart of muteVolume; OMSDK hears about it only when
     * active.
     */
    fun restoreVolume() {
        muted = false
        exoPlayer.volume = 1.0f
        volumeOnOffButton.setImageResource(R.drawable.mute_96x96)
        if (activeOmsdk) mediaEvents?.volumeChange(1.0f)
    }

    /* Determine View Visible */
    fun checkViewability() {
        // With the check off, the view counts as visible on every tick: pendingPlay is set
        // directly and nothing is posted.
        if (!viewabilityCheck) {
            pendingPlay = true
            return
        }
        val location = IntArray(2)
        getLocationOnScreen(location)
        val point = Point(location[0], location[1])
        val rect = Rect()
        getGlobalVisibleRect(rect)
        // The rect is moved to the view's screen origin. visibility then asks whether any vertical
        // part lies between 0 and the captured screen height; for example, height 600 at top -700
        // gives -100, so the view is not visible.
        rect.top = point.y
        rect.left = point.x
        val visibility = rect.top + height >= 0 && rect.top <= screenSize.y
        var size = width * height
        // Keeps the divisions below from dividing by zero before the view has been laid out.
        if (size == 0) size = 1
        val newRect = Rect()
        getLocalVisibleRect(newRect)
        // Integer division truncates before the multiply, so this is 100 only when the locally
        // visible area equals the full area. Half visible gives 0 * 100 = 0, so in effect the
        // whole view must be on screen.
        val rectSize = newRect.width() * newRect.height() / size * 100
        val screenSize = rect.width() * rect.height() / size

        var newVisible = false
        if (rectSize >= 100) {
            newVisible = visibility
        }
        getDrawingRect(Rect())
        // Only a change posts work. The post moves onPlaybackStateChanged to the main thread
        // because this normally runs on the timer thread.
        if (newVisible != pendingPlay) {
            pendingPlay = newVisible
            Handler(Looper.getMainLooper()).post { onPlaybackStateChanged(this) }
        }
    }

    /* Returns Whether Video Is Playing */
    fun isPlaying(): Boolean {
        return playing
    }

    /* Check Ready To Play */
    fun isReadyToPlay(): Boolean {
        // readyState starts at IDLE; play() uses this result to choose between starting and
        // restarting.
        return readyState == Player.STATE_READY
    }

    /* Init And Set Up The Player Views */
    fun initViews() {
        // get endcard url
        val endCardUrl = vastAd.nativeItem.endCard
        // Order matters: playerView is created first because the end screen and controller are
        // added into it. A blank endCard selects the thumbnail-and-replay screen; otherwise the
        // end-card screen is used.
        val context = context
        // play view
        playerView = createStyledPlayerView(type = "normal",container = this, context = context)
        // end view
        endScreenView = if (endCardUrl.isBlank()) createEndScreenView("normal") else createEndCardScreenView("normal")
        // Stays hidden until playback ends or the view reattaches after completion.
        endScreenView.visibility = GONE
        // Added before the controller, and PlayerView is a FrameLayout, so the controller overlay
        // draws above the end screen.
        playerView.addView(endScreenView)
        // controller view
        playerView.addView(createPlayerControllerView("normal"))
    }

    /* Initialize Message Map and Schedule */
    private fun initMessageMap() {
        // Adds every VAST event name except "imp" next to the five default keys. Impressions are
        // not scheduled by position; they go out with the start beacon. The second loop nulls
        // every slot without calling cancel, unlike cancelMessages.
        for (eventMessage in vastAd.creative.trackEvents.entries) {
            if (!exoPlayerMessageMap.containsKey(eventMessage.key) && eventMessage.key != "imp") {
                exoPlayerMessageMap.put(eventMessage.key, null)
            }
        }
        for (message in exoPlayerMessageMap.keys) {
            exoPlayerMessageMap.put(message, null)
        }
    }

    fun mute() {
        muteVolume()
    }

    fun preparePlayer() {
        // Does nothing while playerInitialized is set. Detaching releases the player and clears
        // the flag, so the next attach builds a fresh instance. The duration comes from the VAST
        // creative in seconds (updateProgress multiplies it by 1000), not from the media.
        if (playerInitialized) return
        // create share player instance
        exoPlayer = SimpleExoPlayer.Builder(context).build()
        // video ad playback url
        val videoUrl = vastAd.creative.mediaFile.url
        // set video total Duration
        duration = vastAd.creative.duration
        // make uri source
        val uri = Uri.parse(videoUrl)
        // make MediaSource
        val mediaSource = buildMediaSource(uri)
        // prepare for playback
        exoPlayer.prepare(mediaSource)
        exoPlayer.volume
        // mute on
        exoPlayer.volume = 0.0F
        // update flag
        playerInitialized = true
    }

    /* Call Back Methods Called After View has been Attached to the View Hierarchy */
    override fun onAttachedToWindow() {
        // setVastAd must have been called, since vastAd is lateinit and read right after super.
        // The steps run in dependency order: OMSDK flag, pixel sizes, player, listeners,
        // ctaEnabled, views, then mute. Views read the sizes, the player and ctaEnabled, and
        // muteVolume reads the volume button. readyCount is reset so onReadyToPlay fires once per
        // attach.
        super.onAttachedToWindow()

        /* Init OMSDK VERIFICATION */
        if (vastAd.verification.vendor.isNotEmpty()) activeOmsdk = true

        /* Set View Attached */
        attached = true

        /* Convert Dp To Px */
        marginSmall = dpToPx(2)
        dpToPx(3)
        dpToPx(4)
        dpToPx(5)
        paddingSize = dpToPx(6)
        marginSize = dpToPx(8)
        dpToPx(12)
        dpToPx(24)
        dpToPx(25)
        iconSize = dpToPx(30)
        ctaHeight = dpToPx(32)
        dpToPx(34)
        dpToPx(38)
        dpToPx(42)
        dpToPx(45)
        dpToPx(72)
        ctaWidth = dpToPx(80)
        buttonSize = dpToPx(96)
        dpToPx(120)

        /* Set Ready State */
        readyCount = 0

        /* Prepare Player */
        preparePlayer()

        /* Attach Listeners */
        addPlayerListeners()

        /* Ready Cta Data */
        ctaEnabled = vastAd.creative.videoClicks.clickThrough.isNotBlank() // Default Cta Exist

        /* Find Views or Init Views*/
        initViews()

        /* Control Volume */
        muteVolume() // volume change off

        /* PlayerView Ready */
        if (!ended && !adCompleted) {
            /* Start OMSDK */
            if (activeOmsdk) {
                Log.i(TAG, "OMSDK Active")
                try {
                    // A MalformedURLException from building the session is rethrown unchecked, so
                    // it propagates out of onAttachedToWindow.
                    adSession = OmidSessionFactory.getNativeAdSession(context, "", CreativeType.VIDEO, vastAd.verification)
                } catch (e: MalformedURLException) {
                    throw UnsupportedOperationException(e)
                }

                mediaEvents = MediaEvents.createMediaEvents(adSession) // set mediaEvents
                adEvents = AdEvents.createAdEvents(adSession) // set adEvents

                // adView is the player root from createStyledPlayerView; it is registered before
                // start().
                adSession?.registerAdView(adView)
                adSession?.start()
            }

            /* Start Progress Timer */
            startProgressTimer()

            /* Initialize Message Map */
            initMessageMap()

            /* Schedule Messages */
            scheduleAllTrackingEvents()

            /* Start Player on atp */
            when(playType){
                "atp" -> {
                    // Autoplays now only if the view is already marked visible; otherwise the
                    // timer's visibility post starts it once the player is READY.
                    if(pendingPlay) startPlayer()
                }
            }

        /* Player View has ended or the ad is completed, so just show the end screen */
        } else {
            // remove video listener for duration
            if (vastAd.nativeItem.endCard.isNotBlank()) {
                // With an end card present, the player listeners are removed so player events stop
                // reaching this view.
                exoPlayer.removeListener(videoPlayerListener)
                exoPlayer.removeListener(videoEventListener)
            }
            // don't need button
            playButton.visibility = GONE
            // end screen
            pausePlayer()
            // The ad stays on its end screen after a re-attach until replay or play restarts it.
            showEndScreen()
        }
    }

    /* Call Back Method Under Screen Status Changed */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        // Only click-to-play ads react: any orientation change pauses them, and portrait also
        // swaps the resume overlay for the play button. Autoplay ads are left untouched here.
        super.onConfigurationChanged(newConfig)
        when (newConfig?.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                if(playType == "ctp") {
                    pausePlayer()
                    pauseButton.visibility = GONE
                    playButton.visibility = View.VISIBLE
                }
            }
            else -> {
                if(playType == "ctp") {
                    pausePlayer()
                }
            }
        }
    }

    /* Call Back Method When Current View Detached */
    override fun onDetachedFromWindow() {
        // Tears down in reverse order: timer, listeners, tracking messages, player, then the OMSDK
        // session. ended and adCompleted are kept, so a re-attach shows the end screen instead of
        // playing again. Sent tracking events keep their send counts.
        super.onDetachedFromWindow()
        attached = false
        // remove timer
        progressTimer?.cancel()
        progressTimer = null
        // remove exoplayer relative listeners
        removePlayerListeners()
        // cancel messagehandler
        cancelMessages()
        // release the player instance immediately
        exoPlayer.release()
        playerInitialized = false
        // remove omsdk session
        if (activeOmsdk || adSession != null) {
            adEvents = null
            mediaEvents = null
            adSession?.finish()
            adSession = null
        }
    }

    /* Call Back Method Under View Size Measured */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measures normally first, then rewrites layoutParams.height from the incoming width. For
        // example, 1080 px wide with a 1920x1080 file gives 1080 / 1920 * 1080 = 607.5, truncated
        // to 607. The measured size of this pass is unchanged; the new height applies the next
        // time the parent lays the view out.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (measureViewHeight) {
            val videoWidth = vastAd.creative.mediaFile.width
            val videoHeight = vastAd.creative.mediaFile.height
            val measureWidth = MeasureSpec.getSize(widthMeasureSpec)
            val measuredHeight = (measureWidth.toFloat() / videoWidth * videoHeight).toInt()
            measuredHeight.also { layoutParams.height = it }
        }
    }

    /* Lifecycle Interface Pause Method */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Does nothing before attach or after detach. It mutes in every attached case but pauses
        // only while the video has not ended.
        if (attached) {
            changeVolumeOff()
            if (!ended) {
                handlePause()
            }
        }
    }

    /* Lifecycle Interface Resume Method */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Resume logic is shared with the plain onResume() via resumeFromBackground.
        resumeFromBackground()
    }

    /* Pause */
    fun pause() {
        // handlePause does nothing until playback has started once.
        handlePause()
    }

    /* Play */
    fun play() {
        // With the viewability check off, calling play() marks the view visible so that
        // startPendingPlayback can proceed.
        if(!viewabilityCheck) pendingPlay = true
        if (!ended && !adCompleted) {
            // While the ad is still running, nothing happens until the player is READY.
            if (isReadyToPlay()) {
                startPendingPlayback()
            }
        } else {
            // After the end, a READY player simply starts again; otherwise the full restart path
            // runs, which also resets tracking.
            if (isReadyToPlay()) {
                startPendingPlayback()
            } else {
                restartVideo()
            }
        }
    }

    /* Resume */
    internal fun resumePendingPlay() {
        // Resumes without startPlayer's bookkeeping, so playState, onResume and the OMSDK resume
        // are not updated here.
        if (pendingPlay) {
            exoPlayer.playWhenReady = true
            pauseButton.visibility = GONE
        }
    }

    internal fun startPendingPlayback() {
        // Acts only when the view is marked visible or the check is off, and hides both overlays
        // after asking the player to play.
        if (pendingPlay) {
            startPlayer()
            playButton.visibility = GONE
            pauseButton.visibility = GONE
        }
    }

    /* Replay */
    fun replay() {
        // Ignored while the ad is still in progress.
        if (ended || adCompleted) {
            restartVideo()
        }
    }

    internal fun restartVideo() {
        // replaying blocks re-entry from repeated taps; a ReplayResetTask is scheduled to run 3000
        // ms later.
        if (!replaying) {
            replaying = true
            java.util.Timer().schedule(ReplayResetTask(this), 3000)
            // OMSDK is switched off for the replay, so later events are not reported to it; the
            // session itself lives until detach.
            activeOmsdk = false
            adListener?.onReplay()
            // Clearing hasStarted sends startPlayer through its first-start branch again, but
            // playbackStarts is already 1, so onVideoStarted is not repeated.
            hasStarted = false
            isSentImpressionLog = false
            // Send counts, the message map and the schedule are reset before seeking, so the
            // start, impression and quartile beacons can fire again during the replay.
            vastAd.initTrackingEventsSendCount()
            initMessageMap()
            scheduleAllTrackingEvents()
            exoPlayer.seekTo(0)
            startPlayer()
            // ended is cleared only after startPlayer. adCompleted stays true, so play() keeps
            // taking its completed-ad branch.
            ended = false
            startProgressTimer()
            if (ctaEnabled) {
                ctaButton.visibility = GONE
            }
            endScreenView.visibility = GONE
            videoDurationView.visibility = VISIBLE
            volumeOnOffButton.visibility = VISIBLE
        }
    }

    fun setAdListener(adListener: AdListener) {
        this.adListener = adListener
    }

    /**
     * Set this before attach. Most checks compare against "atp" only, while onConfigurationChanged
     * reacts only to "ctp".
     */
    fun setPlaytype(playtype: String) {
        playType = playtype
    }

    /**
     * Must be called before attach; onAttachedToWindow and every builder read vastAd.
     */
    fun setVastAd(vastAd: VastAd) {
        this.vastAd = vastAd
    }

    /* Stop */
    fun stop() {
        // Same effect as pause(): the player is paused, not released.
        handlePause()
    }

    /* Internal Resume Method */
    internal fun resumeFromBackground() {
        // Skipped when detached or ended. It marks the view visible before the next timer check,
        // hides the resume overlay, and autoplays atp ads or shows the play button for the others.
        if (!attached) return
        if (ended) return
        pendingPlay = true
        pauseButton.visibility = GONE
        if(pendingPlay) {
            when(playType) {
                "atp" -> startPlayer()
                else -> playButton.visibility = View.VISIBLE
            }
        }
    }

    /* Toggle between mute and unmute */
    fun toggleMute() {
        // Flips muted, then the matching setter applies the volume, icon and OMSDK event and
        // reassigns muted to the same value.
        muted = !muted
        if (muted) {
            muteVolume()
        } else {
            restoreVolume()
        }
    }

    fun handlePause() {
        // Returns before the first start, so an early lifecycle pause cannot show a resume
        // overlay. playState becomes PAUSE even when the player is idle or ended, so a later
        // startPlayer reports a resume.
        if (playbackStarts == 0) {
            return
        }
        playState = VideoPlayState.PAUSE
        // don't need button
        pauseButton.visibility = GONE
        val exoPlayerState = exoPlayer.playbackState
        // Only a buffering or ready player is paused and gets the resume overlay; otherwise the
        // overlay stays hidden.
        if (exoPlayerState == Player.STATE_BUFFERING || exoPlayerState == Player.STATE_READY) {
            pausePlayer()
            // pause overlay shown
            pauseButton.visibility = VISIBLE
            playButton.visibility = GONE
        }
    }

    fun unmute() {
        restoreVolume()
    }

    /* Internal Pause Method */
    internal fun pausePlayer() {
        // Notifies the listener first, then stops. The OMSDK pause is held back while bufferState
        // is non-zero, matching the resume rule in startPlayer.
        adListener?.onPause()
        exoPlayer.playWhenReady = false
        if (activeOmsdk && bufferState == 0) mediaEvents?.pause()
    }

    internal fun startPlayer() {
        exoPlayer.playWhenReady = true

        // First start after construction or replay: onVideoStarted fires only while playbackStarts
        // is 0, which means once per view instance, since nothing here resets the count.
        if (!hasStarted) {
            hasStarted = true
            if (playbackStarts == 0) {
                playbackStarts++
                adListener?.onVideoStarted()
            }
            playState = VideoPlayState.STARTED
        } else if (playState == VideoPlayState.PAUSE || playState == VideoPlayState.ERROR) {
            // Only a paused or errored state becomes RESUME. Starting again while STARTED or
            // RESUME changes nothing beyond playWhenReady.
            playState = VideoPlayState.RESUME
            adListener?.onResume()
            if (bufferState == 0 && activeOmsdk) {
                mediaEvents?.resume()
            }
        }
    }

    /* Player State Handlers */
    internal fun onPlayerStateBuffering() {
        // Marks buffering only from 0, so repeated buffering callbacks do not overwrite a later
        // step. bufferState moves 0 to 1 here, 2 to 3 in onPlayerStateReady, and 3 back to 0 in
        // checkBufferingStep.
        if (bufferState == 0) {
            bufferState = 1
        }
    }

    internal fun onPlayerStateReady() {
        // onReadyToPlay fires once per attach; loadedSent limits the OMSDK loaded event to once
        // per view instance.
        if (readyCount == 0) {
            adListener?.onReadyToPlay()
            readyCount++
            if (activeOmsdk && !loadedSent) {
                val vastProperties = VastProperties.createVastPropertiesForNonSkippableMedia(true, Position.STANDALONE)
                adEvents?.loaded(vastProperties)
                loadedSent = true
            }
        }
        // For autoplay ads with the viewability check on, the play button is hidden on every
        // READY.
        if (playType == "atp" && viewabilityCheck) {
            playButton.visibility = GONE
        }
        // At 2, OMSDK gets bufferFinish, the state moves to 3, and a visibility check runs at once
        // so checkBufferingStep can finish the cycle.
        if (bufferState == 2) {
            if (activeOmsdk) mediaEvents?.bufferFinish()
            bufferState = 3
            checkViewability()
        }
    }

    internal fun onPlayerStateEnded() {
        // Marks the ad finished for every later decision (attach, play, replay), shows the end
        // screen and stops the timer. OMSDK complete is sent only while active, so a replay does
        // not report completion again.
        ended = true
        adCompleted = true
        showEndScreen()
        progressTimer?.cancel()
        progressTimer = null
        adListener?.onVideoEnded()
        if (activeOmsdk) mediaEvents?.complete()
    }

    /* Notify buffering end once the player became visible after buffering */
    private fun checkBufferingStep() {
        // Runs on the timer thread. Once buffering has finished (3) and the view is visible, it
        // posts handleBufferingEnd to the main thread and resets to 0, so this fires once per
        // buffering cycle.
        if (pendingPlay && bufferState == 3) {
            Handler(Looper.getMainLooper()).post { handleBufferingEnd(this) }
            bufferState = 0
        }
    }

    /* Send impression tracking that has not been sent yet */
    private fun sendImpressionLog() {
        // Requires an "imp" entry in trackEvents, or the !! throws NullPointerException. Each
        // entry whose sendCount is 0 is counted and sent; positionMs is used only in the debug
        // log.
        val impressions = vastAd.creative.trackEvents["imp"]!!
        for (tracking in impressions) {
            val url = tracking.url
            val offset = tracking.offset
            val sendCount = tracking.sendCount
            val positionMs = (offset * 1000).toLong()
            if (sendCount == 0) {
                tracking.sendCount++
                isSentImpressionLog = true
                val request = Request.Builder().url(url).build()
                httpClient.newCall(request).enqueue(object : Callback {
                    override fun onResponse(call: Call, response: Response) {
                        response.close()
                        if (showNetworkLog) {
                            Log.d(TAG, "impression sent, positionMs = $positionMs")
                        }
                    }

                    // Failures are ignored, and sendCount was already raised, so a failed
                    // impression is not retried.
                    override fun onFailure(call: Call, e: IOException) {
                    }
                })
            }
        }
    }

    /* Sub Method For Tracking Event Schedule */
    internal fun scheduleTrackingEvent(event: String): PlayerMessage? {
        // Returns null without scheduling if any of the event's URLs is an empty string. The
        // position comes from the last entry's offset in seconds (for example 7.5 gives 7500 ms),
        // except for start, which is pinned to 10 ms. Throws NullPointerException when trackEvents
        // lacks the event.
        val trackingUrlSet = vastAd.creative.trackEvents[event]
        var positionMs = 0L
        for (trackEvent in trackingUrlSet!!) {
            val trackUrl = trackEvent.url
            val trackOffset = trackEvent.offset
            if (trackUrl == "") {
                return null
            }
            if (event == "start") {
                positionMs = 10L
            } else {
                positionMs = (trackOffset * 1000).toLong()
            }
        }

        // Runs on the main looper when playback reaches positionMs and is deleted after delivery.
        // It re-reads the list at that moment and raises sendCount before each request, so an
        // entry is never sent twice.
        return exoPlayer.createMessage { _, _ ->
                    val trackingEvents = vastAd.creative.trackEvents[event]!!
                    for (tracking in trackingEvents) {
                        val trackingUrl = tracking.url
                        if (tracking.sendCount == 0) {
                            tracking.sendCount++
                            if (event == "start") {
                                // The impression goes out with the start beacon unless it was
                                // already sent.
                                if (!isSentImpressionLog) {
                                    sendImpressionLog()
                                }
                            }
                            val request = Request.Builder().url(trackingUrl).build()
                            httpClient.newCall(request).enqueue(object : Callback {
                                override fun onResponse(call: Call, response: Response) {
                                    response.close()
                                    // OkHttp calls back on its own thread, so clearing the slot is
                                    // posted to the main thread, where the map is otherwise used.
                                    Handler(Looper.getMainLooper()).post { exoPlayerMessageMap[event] = null }
                                    if (showNetworkLog) {
                                        Log.d(TAG, "tracking sent event = $event, positionMs = $positionMs, url = $trackingUrl")
                                    }
                                }

                                override fun onFailure(call: Call, e: IOException) {
                                    Handler(Looper.getMainLooper()).post { exoPlayerMessageMap[event] = null }
                                }
                            })
                        }
                    }
                }
                .setLooper(Looper.getMainLooper())
                .setPosition(positionMs)
                .setDeleteAfterDelivery(true)
                .send()
    }

    /* Main Method For Schedule Tracking Event */
    internal fun scheduleAllTrackingEvents() {
        // Fills every slot with a freshly scheduled message, or null when the event has an empty
        // URL; whatever was in a slot is overwritten, not cancelled.
        for (key in exoPlayerMessageMap.keys) {
            exoPlayerMessageMap.put(key, scheduleTrackingEvent(key))
        }
    }

    /* Remove player listeners */
    internal fun removePlayerListeners() {
        // Both listeners come off together, and the flag lets addPlayerListeners add them again on
        // the next attach.
        exoPlayer.removeListener(videoPlayerListener)
        exoPlayer.removeListener(videoEventListener)
        listenersAdded = false
    }

    /**
     * Same as the lifecycle callback, for hosts that do not register this view as an observer.
     */
    fun onResume() {
        resumeFromBackground()
    }

    fun onPause() {
        if (attached) {
            changeVolumeOff()
            if (!ended) {
                handlePause()
            }
        }
    }

    /**
     * Guards onPause and resumeFromBackground so they do nothing once views and player are torn
     * down.
     */
    private var attached = false
    /**
     * Goes from 0 to 1 on the first start and stays there, gating both handlePause and
     * onVideoStarted.
     */
    private var playbackStarts = 0
    private var hasStarted = false
    internal var playing = false
    internal lateinit var exoPlayer: SimpleExoPlayer
    internal lateinit var playerView: PlayerView
    /**
     * Cleared by restartVideo; adCompleted, set at the same moment, is not cleared by this class.
     */
    private var ended = false
    private lateinit var videoPlayerListener: Player.Listener
    private var listenersAdded = false
    private var playerInitialized = false
    private var readyCount = 0
    /**
     * Ad length in whole seconds from the VAST creative; it drives the countdown.
     */
    private var duration = 0
    private lateinit var videoEventListener: Player.Listener
    var adCompleted = false
    /**
     * restartVideo ignores calls while this is true.
     */
    internal var replaying = false
    private var muted = true // mute on in initial state
    /**
     * Volatile because the timer thread reads and writes it alongside the main thread; its 0 to 3
     * steps are described at onPlayerStateBuffering.
     */
    @Volatile internal var bufferState = 0
    internal var adListener: AdListener? = null
    /**
     * Means the view may play now: true when fully visible or when the check is off. It is written
     * from the timer thread, hence volatile.
     */
    @Volatile private var pendingPlay = false
    private var progressTimer: java.util.Timer? = null
    /**
     * restartVideo resets it; start beacons call sendImpressionLog only while it is false.
     */
    private var isSentImpressionLog = false
    /**
     * One OkHttp client per view, shared by click, impression and event beacons; calls are
     * enqueued, so their callbacks arrive off the main thread.
     */
    private val httpClient = OkHttpClient()
    // debug log switches
    internal val showBufferingLog = false
    /**
     * Of these switches, only showNetworkLog gates logging in this class.
     */
    internal val showNetworkLog = false
    internal val showVideoLog = false
    // Tracking Events
    private var viewabilityCheck = true
    /**
     * Maps an event name to its pending ExoPlayer message, or null when unscheduled or delivered.
     * It starts with start and four quartile keys, and initMessageMap adds the other VAST event
     * names except imp.
     */
    private val exoPlayerMessageMap = mutableMapOf<String, PlayerMessage?>("start" to null, "qtr1" to null, "qtr2" to null, "qtr3" to null, "qtr4" to null)
    internal var readyState = Player.STATE_IDLE
    /**
     * Moves NONE to STARTED on the first start, to PAUSE in handlePause or on a hide, and to
     * RESUME when started again.
     */
    internal var playState = VideoPlayState.NONE
    // OMSDK media event handler
    private var adSession: AdSession? = null
    internal var mediaEvents: MediaEvents? = null
    private var adEvents: AdEvents? = null
    /**
     * Set on attach when a verification vendor exists and cleared by restartVideo; every OMSDK
     * event call checks it.
     */
    internal var activeOmsdk = false
    private var loadedSent = false
    private var adView: View? = null
    /**
     * The last inflated player root, so createStyledPlayerView can remove it before inflating
     * another.
     */
    private var playerRootView: View? = null
    /**
     * True when the creative has a click-through URL; it decides whether CTA buttons are built and
     * whether openLandingPage acts.
     */
    private var ctaEnabled: Boolean = false
    /**
     * A single Runnable instance, so updateProgress can cancel its own pending post with
     * removeCallbacks.
     */
    private val progressUpdater = Runnable { updateProgress() }
}
