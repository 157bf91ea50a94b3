/*
 * Gives apps two entry points to a video ad service: loadAd fetches ad metadata and loadView
 * builds a playable view with a controller. Both methods translate the public config, profile and
 * enum types into internal parameter models, run an injected use case, and report back through
 * caller listeners. The constructor builds a Dagger component, so every dependency is in place as
 * soon as an instance exists. During playback, whether the video has ended is stored per ad key,
 * and the returned controller is given the use case that applies the stored status.
 */
package com.zenvitec.lib.covi

import android.content.Context
import android.view.View
import adplayer.AdPlayerView
import io.reactivex.disposables.CompositeDisposable
import com.zenvitec.lib.covi.internal.di.DaggerBuzzCoviComponent
import com.zenvitec.lib.covi.internal.domain.model.AutoPlay
import com.zenvitec.lib.covi.internal.domain.model.LoadVideoAdParams
import com.zenvitec.lib.covi.internal.domain.model.LoadVideoViewParams
import com.zenvitec.lib.covi.internal.domain.model.VideoAdEventListener
import com.zenvitec.lib.covi.internal.domain.model.VideoAdInvalidParameterException
import com.zenvitec.lib.covi.internal.domain.model.VideoAdNoFillException
import com.zenvitec.lib.covi.internal.domain.model.WifiStateChecker
import com.zenvitec.lib.covi.internal.domain.use_case.ApplyPersistentVideoStatusUseCase
import com.zenvitec.lib.covi.internal.domain.use_case.LoadVideoAdUseCase
import com.zenvitec.lib.covi.internal.domain.use_case.LoadVideoViewUseCase
import com.zenvitec.lib.covi.internal.domain.use_case.UpdatePersistentVideoStatusUseCase
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.inject.Inject

class BuzzCovi {

    /**
     * Receives the outcome of loadAd: metadata on success, or an error whose type says whether it
     * was no fill, a bad parameter, a timeout or unknown.
     */
    interface BuzzCoviAdLoadListener {
        fun onLoaded(videoAd: BuzzCoviVideoAd)
        fun onError(videoAdError: BuzzCoviVideoAdError)
    }

    /**
     * Receives the outcome of loadView: the player view with its controller, or an error whose
     * type is always UNKNOWN in the code shown.
     */
    interface BuzzCoviViewLoadListener {
        fun onLoaded(videoView: View, videoController: BuzzCoviVideoController)
        fun onError(videoAdError: BuzzCoviVideoViewError)
    }

    @Inject
    internal lateinit var loadVideoAdUseCase: LoadVideoAdUseCase

    /**
     * JvmSuppressWildcards stops Kotlin from emitting wildcard generics, so the injected type
     * matches the binding Dagger looks up.
     */
    @Inject
    internal lateinit var loadVideoViewUseCase: LoadVideoViewUseCase<@JvmSuppressWildcards Context, @JvmSuppressWildcards AdPlayerView>

    @Inject
    internal lateinit var updatePersistentVideoStatusUseCase: UpdatePersistentVideoStatusUseCase

    @Inject
    internal lateinit var applyPersistentVideoStatusUseCase: ApplyPersistentVideoStatusUseCase

    /**
     * Collects the subscriptions from both load methods in one container.
     */
    private val disposables = CompositeDisposable()

    /**
     * Field injection runs here, so the lateinit use cases are set before either load method can
     * read them. Each instance builds its own component.
     */
    init {
        DaggerBuzzCoviComponent.create()
            .inject(this)
    }

    /**
     * The gender and autoplay values are mapped with exhaustive when expressions, so adding a
     * public enum value without a branch fails to compile. On success, autoPlay comes from the
     * request config, not from the loaded ad.
     */
    fun loadAd(videoAdKey: String, config: BuzzCoviConfig, profile: BuzzCoviProfile, listener: BuzzCoviAdLoadListener) {
        // If the use case has not emitted within 3 seconds, timeout fails the stream with
        // TimeoutException, which maps to TIMEOUT. RxJava signals that timeout on its computation
        // scheduler, so onError can arrive off the main thread.
        loadVideoAdUseCase
            .execute(
                LoadVideoAdParams(
                    videoAdKey = videoAdKey,
                    adId = profile.adId,
                    age = profile.age,
                    gender = when (profile.gender) {
                        BuzzCoviProfile.Gender.MALE -> LoadVideoAdParams.Gender.MALE
                        BuzzCoviProfile.Gender.FEMALE -> LoadVideoAdParams.Gender.FEMALE
                    },
                    autoPlay = when (config.autoPlay) {
                        BuzzCoviConfig.AutoPlay.ENABLED -> AutoPlay.ENABLED
                        BuzzCoviConfig.AutoPlay.DISABLED -> AutoPlay.DISABLED
                        BuzzCoviConfig.AutoPlay.ON_WIFI -> AutoPlay.ON_WIFI
                    },
                    pcode = config.pcode,
                    category = config.category
                )
            )
            .timeout(3, TimeUnit.SECONDS)
            .subscribe(
                { videoAd ->
                    listener.onLoaded(
                        BuzzCoviVideoAd(
                            title = videoAd.title,
                            description = videoAd.description,
                            cta = videoAd.callToAction,
                            iconUrl = videoAd.iconUrl,
                            autoPlay = config.autoPlay
                        )
                    )
                },
                { error ->
                    listener.onError(
                        BuzzCoviVideoAdError(
                            errorType = when (error) {
                                is VideoAdNoFillException -> BuzzCoviVideoAdError.ErrorType.NOFILL
                                is VideoAdInvalidParameterException -> BuzzCoviVideoAdError.ErrorType.INVALID_PARAMETER
                                is TimeoutException -> BuzzCoviVideoAdError.ErrorType.TIMEOUT
                                else -> BuzzCoviVideoAdError.ErrorType.UNKNOWN
                            },
                            message = error.message,
                            cause = error
                        )
                    )
                }
            )
            .also { disposables.add(it) }
    }

    /**
     * Builds the player view for an ad key. The caller's event listener and Wi-Fi checker are
     * wrapped in internal interface adapters before they are passed to the use case.
     */
    fun loadView(
        context: Context,
        videoAdKey: String,
        autoPlay: BuzzCoviConfig.AutoPlay,
        loadListener: BuzzCoviViewLoadListener,
        videoAdEventListener: BuzzCoviVideoAdEventListener,
        wifiStateChecker: BuzzCoviWifiStateChecker
    ) {
        // Unlike loadAd, this stream has no timeout, and every failure is reported as UNKNOWN.
        loadVideoViewUseCase
            .execute(
                LoadVideoViewParams(
                    videoAdKey = videoAdKey,
                    autoPlay = when (autoPlay) {
                        BuzzCoviConfig.AutoPlay.ENABLED -> AutoPlay.ENABLED
                        BuzzCoviConfig.AutoPlay.DISABLED -> AutoPlay.DISABLED
                        BuzzCoviConfig.AutoPlay.ON_WIFI -> AutoPlay.ON_WIFI
                    },
                    context = context,
                    videoAdEventListener = object : VideoAdEventListener {
                        // Records that the video has not ended before forwarding, so the stored
                        // status is already updated when the caller's callback runs.
                        override fun onVideoStarted(wasVideoEnded: Boolean) {
                            updatePersistentVideoStatusUseCase.updateVideoPlayEnded(videoAdKey, videoPlayEnded = false)
                            videoAdEventListener.onVideoStarted(wasVideoEnded)
                        }

                        // Records that the video has ended for this ad key before notifying the
                        // caller.
                        override fun onVideoEnded() {
                            updatePersistentVideoStatusUseCase.updateVideoPlayEnded(videoAdKey, videoPlayEnded = true)
                            videoAdEventListener.onVideoEnded()
                        }

                        override fun onPause() {
                            videoAdEventListener.onPause()
                        }

                        override fun onResume() {
                            videoAdEventListener.onResume()
                        }

                        // A replay clears the ended flag, just as a fresh start does.
                        override fun onReplay() {
                            updatePersistentVideoStatusUseCase.updateVideoPlayEnded(videoAdKey, videoPlayEnded = false)
                            videoAdEventListener.onReplay()
                        }

                        override fun onLanding() {
                            videoAdEventListener.onLanding()
                        }

                        override fun onError() {
                            videoAdEventListener.onError()
                        }
                    },
                    wifiStateChecker = object : WifiStateChecker {
                        // Delegates to the caller on every call instead of caching the result, so
                        // each check sees the current Wi-Fi state.
                        override fun isWifiEnabled(): Boolean {
                            return wifiStateChecker.isWifiEnabled()
                        }
                    }
                )
            )
            .subscribe(
                { (videoView, playController) ->
                    loadListener.onLoaded(
                        videoView,
                        BuzzCoviVideoController(videoAdKey, playController, applyPersistentVideoStatusUseCase)
                    )
                },
                { error ->
                    loadListener.onError(
                        BuzzCoviVideoViewError(
                            errorType = BuzzCoviVideoViewError.ErrorType.UNKNOWN,
                            message = error.message,
                            cause = error
                        )
                    )
                }
            )
            .also { disposables.add(it) }
    }

    companion object
}
