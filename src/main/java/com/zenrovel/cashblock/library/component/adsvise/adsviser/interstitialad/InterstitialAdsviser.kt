/*
 * Runs a waterfall of interstitial ad loaders for one activity. The property list is copied into a
 * first-in-first-out queue at construction, and each poll takes the next entry, builds the
 * matching loader, asks it to load and starts a main-thread timeout. The class is itself the
 * loaders' callback: a load or an opening stops the timer and is forwarded to the outer callback,
 * while a failure or a timeout destroys the current loader and polls again. A blocked error clears
 * the queue and ends the chain, and an empty queue is reported as a missing-queue failure. Most
 * steps first check, through a weak reference, that the activity is still alive, and they stop
 * quietly once it is not.
 */
package com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.zenrovel.cashblock.domain.support.extension.isAlive
import com.zenrovel.cashblock.library.component.adsvise.AdsviseSettings
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserError
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserErrorUnit
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserNetworkUnit
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AgeVerifier
import com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad.loader.InterstitialBoxLoader
import com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad.loader.InterstitialHouseLoader
import com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad.loader.InterstitialLoader
import com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad.loader.InterstitialLoaderBase
import com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad.loader.InterstitialLoaderCallback
import com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad.loader.InterstitialNativeLoader
import com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad.loader.InterstitialRewardVideoLoader
import com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad.loader.InterstitialVideoLoader
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.Queue

/**
 * ownerActivity is held strongly and passed to each loader, while weakActivity only decides
 * whether work goes on.
 */
internal class InterstitialAdsviser(
    private val ownerActivity: Activity,
    private val placementAppKey: String,
    private val properties: List<InterstitialProperty>,
    private val placementTimeout: Long,
    private val ageVerifier: AgeVerifier,
    private val option: InterstitialOption? = null,
    private val callback: InterstitialCallback,
) : InterstitialLoaderCallback {
    private val sourceName: String = "InterstitialAdsviser"

    /**
     * Runs on the main looper and ignores messages; it is used only to post and remove the timeout
     * runnable, so the timeout always fires on the main thread.
     */
    class LeakHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
        }
    }

    /**
     * Entries are removed by poll and never re-added, so each property is tried at most once per
     * instance, in the order of the properties list.
     */
    private val loaderQueues: Queue<InterstitialProperty> = LinkedList()
    private val weakActivity: WeakReference<Activity?> = WeakReference(ownerActivity)
    /**
     * Fixed at construction; it does not shrink as the queue is consumed.
     */
    val propertySize: Int = properties.size
    private val leakHandler = LeakHandler()
    /**
     * At most one loader is active. poll replaces it, and failures, timeouts and onDestroy set it
     * to null.
     */
    private var currentLoader: InterstitialLoaderBase? = null

    // Drops the loader that did not answer in time and moves on to the next one in the queue.
    private val timeoutRunnable: Runnable = Runnable {
        AdsviseSettings.pixel.info(source = sourceName) {
            "onTimeout { loader: ${currentLoader?.loaderName}, timeout: $placementTimeout }"
        }
        currentLoader?.onDestroy()
        currentLoader = null
        // If the activity is gone, the chain stops here without any call to the outer callback.
        if (weakActivity?.get()?.run { isAlive } == true) {
            this@InterstitialAdsviser.poll()
        }
    }

    init {
        properties.forEach {
            loaderQueues.add(it)
        }
        AdsviseSettings.pixel.info(source = sourceName) {
            "init:makeQueue { queueCount: ${loaderQueues.size}, queue: ${loaderQueues.toString()} }"
        }
    }

    /**
     * Returns null when the activity is missing or no longer alive. The when is an expression with
     * no else, so a new InterstitialUnit value will not compile until it gets a branch here.
     */
    private fun loaderFactory(property: InterstitialProperty): InterstitialLoaderBase? {
        if (weakActivity.get() == null) {
            return null
        }
        if (weakActivity?.get()?.run { isAlive } != true) {
            return null
        }
        return when (property.unitType) {
            InterstitialUnit.INTERSTITIAL -> {
                InterstitialLoader(
                    ownerActivity = ownerActivity,
                    placementAppKey = placementAppKey,
                    placementID = property.placementID,
                    callback = this
                )
            }

            InterstitialUnit.INTERSTITIAL_NATIVE -> {
                InterstitialNativeLoader(
                    ownerActivity = ownerActivity,
                    placementAppKey = placementAppKey,
                    placementID = property.placementID,
                    callback = this
                )
            }
            InterstitialUnit.INTERSTITIAL_BOX -> {
                InterstitialBoxLoader(
                    ownerActivity = ownerActivity,
                    placementAppKey = placementAppKey,
                    placementID = property.placementID,
                    callback = this
                )
            }
            // Only the video loader takes videoInterval.
            InterstitialUnit.INTERSTITIAL_VIDEO -> {
                InterstitialVideoLoader(
                    ownerActivity = ownerActivity,
                    placementAppKey = placementAppKey,
                    placementID = property.placementID,
                    videoInterval = property.videoInterval,
                    callback = this
                )
            }
            InterstitialUnit.INTERSTITIAL_REWARD_VIDEO -> {
                InterstitialRewardVideoLoader(
                    ownerActivity = ownerActivity,
                    placementAppKey = placementAppKey,
                    placementID = property.placementID,
                    callback = this
                )
            }
            // The house loader takes image and landing URLs instead of the app key and placement
            // ID.
            InterstitialUnit.INTERSTITIAL_HOUSE -> {
                InterstitialHouseLoader(
                    ownerActivity = ownerActivity,
                    houseImageUrl = property.houseImageUrl,
                    houseLandingUrl = property.houseLandingUrl,
                    callback = this
                )
            }
        }
    }

    private fun poll() {
        if (weakActivity == null) {
            return
        }
        if (weakActivity?.get()?.run { isAlive } != true) {
            return
        }
        // The age check runs before dequeuing, so the entry stays queued and no timeout is
        // started; the outer callback decides what happens next.
        if (!ageVerifier.isVerified()) {
            callback.onNeedAgeVerification()
            return
        }
        // Queue.poll returns null on an empty queue, which selects the failure branch below.
        val target = loaderQueues.poll()
        if (target != null) {
            AdsviseSettings.pixel.info(source = sourceName) {
                "poll { type: ${target.unitType.name}, q-count: ${loaderQueues.size}, pid: ${target.placementID}, v-interval: ${target.videoInterval} }"
            }
            currentLoader = loaderFactory(target)
            currentLoader?.requestLoad()
            // Each attempt gets the full placementTimeout. With three properties and 5000 ms,
            // three silent loaders lead to about 15 s of timeouts before the empty-queue failure.
            startTimeout()
        } else {
            AdsviseSettings.pixel.info(source = sourceName) { "poll { queue: empty }" }
            stopTimeout()
            callback.onFailed(AdsviserErrorUnit.of(AdsviserErrorUnit.NOT_EXISTS_QUEUE, AdsviserNetworkUnit.UNKNOWN))
        }
    }

    /**
     * Any pending timeout is removed first, so at most one is ever waiting. The delay is in
     * milliseconds.
     */
    private fun startTimeout() {
        try {
            leakHandler.removeCallbacks(timeoutRunnable)
        } catch (e: Throwable) {
            AdsviseSettings.pixel.error(t = e, sourceName) { "startTimeout::exception 'LeakHandler is empty!!'" }
        }

        AdsviseSettings.pixel.info(source = sourceName) {
            "startTimeout 'LeakHandler started($placementTimeout)'"
        }
        leakHandler.postDelayed(timeoutRunnable, placementTimeout)
    }

    /**
     * Errors from removing callbacks are logged, not rethrown.
     */
    private fun stopTimeout() {
        AdsviseSettings.pixel.info(source = sourceName) { "stopTimeout 'LeakHandler stopped'" }
        try {
            leakHandler.removeCallbacks(timeoutRunnable)
        } catch (e: Throwable) {
            AdsviseSettings.pixel.error(t = e, sourceName) { "stopTimeout::exception 'LeakHandler is empty.'" }
        }
    }

    /**
     * Reports success only while a current loader exists. If it is already null, for example after
     * a timeout dropped it, the Elvis branch polls the next entry instead.
     */
    override fun onLoaded(unitType: InterstitialUnit, networkUnit: AdsviserNetworkUnit) {
        stopTimeout()
        if (weakActivity?.get()?.run { isAlive } == true) {
            currentLoader?.let {
                AdsviseSettings.pixel.info(source = sourceName) {
                    "onLoaded { loader: ${it.loaderName}, unitType: ${unitType.name}, network: ${networkUnit.name} }"
                }
                callback.onLoaded(it, unitType, networkUnit)
            } ?: poll()
        }
    }

    override fun onFailed(error: AdsviserError) {
        AdsviseSettings.pixel.info(source = sourceName) {
            "onFailed { loader: ${currentLoader?.loaderName}, error: $error }"
        }
        stopTimeout()
        if (weakActivity?.get()?.run { isAlive } == true) {
            when {
                // A blocked error destroys the loader and empties the queue. Any later requestAD
                // then gets NOT_EXISTS_QUEUE instead of trying the remaining networks.
                error.isBlocked() -> {
                    currentLoader?.onDestroy()
                    currentLoader = null
                    loaderQueues.clear()
                    callback.onFailed(AdsviserErrorUnit.of(AdsviserErrorUnit.BLOCKED, error.adsviserNetworkUnit))
                }

                else -> {
                    // Any other error moves on to the next queued property, or to the empty-queue
                    // failure if none is left.
                    currentLoader?.onDestroy()
                    currentLoader = null
                    poll()
                }
            }
        }
    }

    /**
     * Clicks are forwarded only while the activity is alive. The timer is not touched.
     */
    override fun onClicked() {
        AdsviseSettings.pixel.info(source = sourceName) {
            "onClicked { loader: ${currentLoader?.loaderName} }"
        }
        if (weakActivity?.get()?.run { isAlive } == true) {
            callback.onClicked()
        }
    }

    /**
     * A close is passed to the outer callback as onComplete with the loader's completion flag.
     */
    override fun onClosed(isComplete: Boolean) {
        AdsviseSettings.pixel.info(source = sourceName) {
            "onClosed { loader: ${currentLoader?.loaderName}, isComplete: $isComplete }"
        }
        if (weakActivity?.get()?.run { isAlive } == true) {
            callback.onComplete(isComplete)
        }
    }

    override fun onOpened() {
        AdsviseSettings.pixel.info(source = sourceName) {
            "onOpened { loader: ${currentLoader?.loaderName} }"
        }
        // Stopping the timer on open keeps an ad that is showing from being destroyed by the
        // timeout.
        stopTimeout()
        if (weakActivity?.get()?.run { isAlive } == true) {
            callback.onOpened()
        }
    }

    /**
     * Starts the waterfall from the current queue position. Once the queue is used up, it reports
     * the empty-queue failure at once.
     */
    fun requestAD() {
        if (weakActivity == null) {
            return
        }
        if (weakActivity?.get()?.run { isAlive } != true) {
            return
        }
        poll()
    }

    /**
     * Forwards the pause to the current loader. Exceptions are logged and swallowed, so lifecycle
     * callers never see them.
     */
    fun onPause() {
        weakActivity?.get()?.run {
            if (this.isAlive) {
                try {
                    currentLoader?.onPause()
                } catch (e: Throwable) {
                    AdsviseSettings.pixel.error(source = sourceName) { "onPause::exception '${e}'" }
                }
            }
        }
    }

    /**
     * Mirrors onPause for resume, with the same alive check and exception handling.
     */
    fun onResume() {
        weakActivity?.get()?.run {
            if (this.isAlive) {
                try {
                    currentLoader?.onResume()
                } catch (e: Throwable) {
                    AdsviseSettings.pixel.error(source = sourceName) { "onResume::exception '${e}'" }
                }
            }
        }
    }

    /**
     * The pending timeout is cancelled and the current loader is released, even when the activity
     * is already finishing or destroyed.
     */
    fun onDestroy() {
        // The queue is left as it is, so a requestAD after this call would continue with the next
        // unused property.
        stopTimeout()
        try {
            currentLoader?.onDestroy()
        } catch (e: Throwable) {
            AdsviseSettings.pixel.error(source = sourceName) { "onDestroy::exception '${e}'" }
        }
        currentLoader = null
    }
}
