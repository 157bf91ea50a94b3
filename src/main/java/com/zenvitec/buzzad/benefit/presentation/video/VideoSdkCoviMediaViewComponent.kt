/*
 * Hosts a BuzzCovi video player inside a LinearLayout and drives the reward flow for a native
 * video ad. updateNativeAd resets the subscriptions and the reward status subject, then asks
 * BuzzCovi to load a view whose controller is kept for playback and touch handling.
 * rewardInfoSubject moves from VideoRewardStatusInit to VideoRewardStatusFetched when
 * click-and-fetch succeeds, and requestRewardPostback then sends the fetched info and reports
 * failures to the RewardEventListener. Every Rx subscription goes into disposables, which is
 * replaced whenever a new ad is set. onMeasure sizes the view from an aspect ratio and the side
 * that stays fixed.
 */
package com.zenvitec.buzzad.benefit.presentation.video

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.zenvitec.buzzad.benefit.core.ad.reward.RewardError
import com.zenvitec.buzzad.benefit.core.models.AutoplayType
import com.zenvitec.buzzad.benefit.core.models.Creative
import com.zenvitec.buzzad.benefit.core.models.CreativeVideoSdkCovi
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoClickError
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoSdkCoviRewardInfo
import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor
import com.zenvitec.buzzad.benefit.presentation.common.VisibilityTracker
import com.zenvitec.buzzad.benefit.presentation.media.MediaViewComponent
import com.zenvitec.buzzad.benefit.presentation.media.VideoMediaViewComponent
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.os.NetworkStatus
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener
import com.zenvitec.buzzad.benefit.presentation.video.data.mapper.VideoErrorMapper
import com.zenvitec.buzzad.benefit.presentation.video.data.model.NetworkType
import com.zenvitec.buzzad.benefit.presentation.video.data.model.VideoError
import com.zenvitec.buzzad.benefit.presentation.video.domain.usecase.RequestClickAndFetchVideoSdkRewardInfoUseCase
import com.zenvitec.buzzad.benefit.presentation.video.domain.usecase.RequestRewardPostbackUseCase
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.lib.covi.BuzzCovi
import com.zenvitec.lib.covi.BuzzCoviConfig
import com.zenvitec.lib.covi.BuzzCoviVideoController
import com.zenvitec.lib.covi.BuzzCoviVideoViewError
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

class VideoSdkCoviMediaViewComponent internal constructor(
    context: Context,
    creativeVideo: CreativeVideoSdkCovi,
    requestClickAndFetchVideoSdkItemUseCase: RequestClickAndFetchVideoSdkRewardInfoUseCase,
    requestRewardPostbackUseCase: RequestRewardPostbackUseCase,
    videoEventListener: VideoEventListener,
) :
    LinearLayout(context), MediaViewComponent, VideoMediaViewComponent {

    /**
     * Set only by updateNativeAd. The loader captures its non-null value when a load starts, so a
     * later change here does not affect a load already under way.
     */
    internal var nativeAd: NativeAd? = null
    internal var rewardEventListener: RewardEventListener? = null
    /**
     * Null until BuzzCovi reports onLoaded, and cleared again when the creative changes. Playback
     * and touch interception skip the controller while it is null.
     */
    internal var videoController: BuzzCoviVideoController? = null

    companion object {
        internal const val TAG = "VideoSdkMediaViewComponent"
    }

    private var creativeVideo: CreativeVideoSdkCovi = creativeVideo
    private val clickAndFetchUseCase = requestClickAndFetchVideoSdkItemUseCase
    private val rewardPostbackUseCase = requestRewardPostbackUseCase
    internal val videoEventListener: VideoEventListener = videoEventListener

    /**
     * Restarts at VideoRewardStatusInit for each ad. As a BehaviorSubject it replays the latest
     * status to each new subscriber. It is replaced rather than reset, so subscribers to an
     * earlier instance stop receiving updates.
     */
    var rewardInfoSubject = BehaviorSubject.createDefault<VideoRewardStatus>(VideoRewardStatusInit)
    private val buzzCovi = BuzzCovi()

    /**
     * Factor that onMeasure multiplies the fixed side by. Any value at or below 0 leaves measuring
     * to LinearLayout.
     */
    private var ratio: Double = 0.5224999785423279
    private var ratioType: MediaViewComponent.AspectRatioType = MediaViewComponent.AspectRatioType.WIDTH_FIXED

    /**
     * Replaced, not just cleared, in updateNativeAd, because a disposed CompositeDisposable
     * immediately disposes anything added to it later.
     */
    internal var disposables = CompositeDisposable()

    init {
        BuzzLog.d(TAG, "init()")
    }

    /**
     * Starts from the view's scale at construction time, and setScaleValue pushes later scale
     * changes into it.
     */
    private val visibilityTracker: VisibilityTracker = VisibilityTracker(
        this,
        1.0f,
        scaleX,
        scaleY,
    ).apply {
        addOnVisibilityChangeListener(VideoVisibilityChangeListener(this@VideoSdkCoviMediaViewComponent))
    }

    override fun updateCreative(creative: CreativeVideoSdkCovi) {
        // An equal creative keeps the current player and child views untouched.
        if (this.creativeVideo == creative) {
            return
        }

        this.creativeVideo = creative
        // Drops the old player. Within this class a new one is loaded only by updateNativeAd,
        // which reads the creative's videoAdKey.
        videoController = null
        removeAllViews()
    }

    override fun setCreativeType(creativeType: Creative.Type?) {
        // do nothing
    }

    override fun updateNativeAd(nativeAd: NativeAd?) {
        this.nativeAd = nativeAd
        // Cancels the previous ad's pending click, fetch and postback subscriptions first, so
        // their callbacks cannot reach the new subject or listener.
        disposables.dispose()
        disposables = CompositeDisposable()
        // Renewed before the checks below, so a setup that returns early still leaves the status
        // at Init.
        rewardInfoSubject = BehaviorSubject.createDefault<VideoRewardStatus>(VideoRewardStatusInit)
        val videoAdKey = creativeVideo.videoAdKey
        if (videoAdKey == null) {
            BuzzLog.e(TAG, "Creative doesn't have VideoAdKey. Video Player cannot be initialized.")
            return
        }
        // A local non-null copy, so the load callbacks keep the ad this load was started for.
        val adWhenRewardEnded = this.nativeAd
        if (adWhenRewardEnded == null) {
            BuzzLog.e(TAG, "NativeAd is null. Video Player cannot be initialized.")
            return
        }
        val appContext = context.applicationContext
        val localContext = context

        // Enum.valueOf throws IllegalArgumentException when the autoplay string matches none of
        // the AutoplayType names.
        val autoPlay = when (AutoplayType.valueOf(creativeVideo.autoplay)) {
            AutoplayType.ENABLED -> BuzzCoviConfig.AutoPlay.ENABLED
            AutoplayType.DISABLED -> BuzzCoviConfig.AutoPlay.DISABLED
            AutoplayType.ON_WIFI -> BuzzCoviConfig.AutoPlay.ON_WIFI
        }

        val viewLoadListener = object : BuzzCovi.BuzzCoviViewLoadListener {
            // A load error is only logged, so no view is added and videoController stays null.
            override fun onError(videoAdError: BuzzCoviVideoViewError) {
                BuzzLog.e(
                    TAG,
                    "Error is occurred while preparing video player: ${videoAdError.message}",
                )
            }

            override fun onLoaded(
                videoView: View,
                videoController: BuzzCoviVideoController,
            ) {
                // Clearing first keeps at most one video view in the layout when loads repeat.
                removeAllViews()
                addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

                // For an ad already participated in, the controller applies its persistent video
                // status before it is stored.
                if (adWhenRewardEnded.isParticipated) {
                    videoController.applyPersistentVideoStatus()
                }
                // Stored last, so playback and touch interception only see a controller whose view
                // is already attached.
                this@VideoSdkCoviMediaViewComponent.videoController = videoController
            }
        }
        buzzCovi.loadView(
            localContext,
            videoAdKey,
            autoPlay,
            viewLoadListener,
            VideoSdkCoviMediaViewComponentLoadVideoViewClosure2(this, adWhenRewardEnded),
            VideoSdkCoviMediaViewComponentLoadVideoViewClosure3(appContext),
        )
    }

    internal fun requestClickAndFetchVideoRewardInfo(ad: NativeAd) {
        BuzzLog.d(TAG, "requestClickAndFetchVideoRewardInfo()")
        // A participated ad never reaches the Click API, and rewardInfoSubject keeps its current
        // status.
        if (ad.isParticipated) {
            BuzzLog.d(
                TAG,
                "Already participated. The request to Click API is aborted.",
            )
            return
        }

        val appContext = context.applicationContext

        // The creative passed is whichever one is current at call time.
        val requestClickSingle = clickAndFetchUseCase.execute(ad, creativeVideo)
        val disposable = requestClickSingle.subscribe(
            {
                BuzzLog.d(
                    TAG,
                    "requestClickAndFetchVideoRewardInfo() - onSuccess(VideoRewardInfo)",
                )
                // Success is the only path here that advances the status: it moves to Fetched and
                // carries the returned reward info.
                rewardInfoSubject.onNext(VideoRewardStatusFetched(it))
            },
            {
                BuzzLog.e(
                    TAG,
                    "requestClickAndFetchVideoRewardInfo() - onError",
                    it,
                )
                // The error is classified in this order. An ALREADY_PARTICIPATED click error wins
                // first. Otherwise, connectivity checked when the error arrives separates a
                // failure while connected from no network. No error updates the subject.
                val videoError = if (it is VideoClickError &&
                    it.errorType == VideoClickError.ErrorType.ALREADY_PARTICIPATED
                ) {
                    VideoError.AlreadyParticipated
                } else if (NetworkStatus(appContext).isConnected()) {
                    VideoError.NetworkErrorOnConnected(NetworkType.RequestClickAndFetchVideoItem, it)
                } else {
                    VideoError.NetworkDisconnected(NetworkType.RequestClickAndFetchVideoItem)
                }
                videoEventListener.onError(
                    VideoErrorMapper.transform(videoError),
                    "Error occurred while playing video",
                )
            },
        )
        disposables.add(disposable)
    }

    internal fun requestRewardPostback(ad: NativeAd, item: VideoSdkCoviRewardInfo) {
        BuzzLog.d(TAG, "requestRewardPostback()")
        // Both guards return before onRequested, so a skipped postback produces no listener
        // callback.
        if (ad.isParticipated) {
            BuzzLog.d(
                TAG,
                "Already participated. The request to Reward API is aborted.",
            )
            return
        }
        // Example: an ad with reward 0 or -5 skips the postback entirely.
        if (ad.reward <= 0) {
            BuzzLog.d(
                TAG,
                "Reward must be bigger than 0: but " + ad.reward + ". The request to Reward API is aborted.",
            )
            return
        }

        val requestRewardPostbackSingle =
            rewardPostbackUseCase.requestRewardPostback(item.postbackUrl!!, item.sessionId!!)
        val disposable = requestRewardPostbackSingle
            .subscribe(
                {
                },
                {
                    BuzzLog.e(TAG, "requestRewardPostback() - onError()", it)
                    // A RewardError maps to a specific BuzzRewardResult, and any other throwable
                    // reports UNKNOWN.
                    if (it is RewardError) {
                        rewardEventListener?.onFailure(BuzzRewardResult.getNativeAdRewardResultFromException(it))
                    } else {
                        rewardEventListener?.onFailure(BuzzRewardResult.UNKNOWN)
                    }
                },
            )
        disposables.add(disposable)
        // Fires after subscribing, whatever the request's outcome turns out to be.
        rewardEventListener?.onRequested()
    }

    override fun updateRewardEventListener(rewardEventListener: RewardEventListener?) {
        this.rewardEventListener = rewardEventListener
    }

    override fun updateCampaignInteractor(campaignInteractor: CampaignInteractor?) {
        // do nothing
    }

    override fun updateVideoUiConfig(videoUIConfig: VideoUIConfig) {
        // do nothing
    }

    override fun setScaleValue(
        scaleX: Float,
        scaleY: Float,
    ) {
        // Only the tracker receives the scale. The view's own scaleX and scaleY are not changed
        // here.
        visibilityTracker.updateScale(scaleX, scaleY)
    }

    override fun loadMediaImage(imageUrl: String?) {
        // do nothing
    }

    /**
     * The listener hears every click. Playback starts only when landingRequired is true and a
     * controller has loaded.
     */
    fun click(landingRequired: Boolean) {
        rewardEventListener?.onClicked()
        if (landingRequired) {
            videoController?.play()
        }
    }

    override fun onClicked(landingRequired: Boolean) {
        click(landingRequired)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // With a loaded controller, the result is the negated isVisible value evaluated inside
        // run. With no controller, LinearLayout's default interception decides.
        return videoController?.run {
            !isVisible
        } ?: super.onInterceptTouchEvent(ev)
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
    ) {
        // Example: with WIDTH_FIXED, width 1000 and ratio 0.5, the height becomes 500. With
        // HEIGHT_FIXED, height 400 and ratio 0.5, the width becomes 200. Both sizes are then
        // passed on as EXACTLY.
        if (ratio > 0.0) {
            var width = View.MeasureSpec.getSize(widthMeasureSpec)
            var height = View.MeasureSpec.getSize(heightMeasureSpec)

            if (MediaViewComponent.AspectRatioType.WIDTH_FIXED == ratioType) {
                height = (width * ratio).toInt()
            } else if (MediaViewComponent.AspectRatioType.HEIGHT_FIXED == ratioType) {
                width = (height * ratio).toInt()
            }

            super.onMeasure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY),
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun setAutoPlayEnabled(enabled: Boolean) {
        // do nothing
    }

    override fun setAspectRatio(aspectRatio: Double) {
        ratio = aspectRatio
        // requestLayout makes the new ratio apply at the next measure pass.
        requestLayout()
    }

    override fun setAspectRatioType(aspectRatioType: MediaViewComponent.AspectRatioType) {
        // No layout is requested here, so the new type applies at the next measure pass triggered
        // elsewhere, such as by setAspectRatio.
        ratioType = aspectRatioType
    }
}
