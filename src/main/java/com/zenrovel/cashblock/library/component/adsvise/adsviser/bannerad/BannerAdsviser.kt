/*
 * Loads one banner by trying a queue of placement properties in order, one loader at a time, until
 * one of them succeeds. The constructor queues the properties, and requestAD starts poll. poll
 * checks age verification, builds a loader for the next property by its unit type, and arms a
 * timeout on a main-thread handler. Loader results come back through the BannerLoaderCallback
 * methods. A load stops the timeout and is passed on to the callback, an ordinary failure or a
 * timeout destroys the loader and polls the next property, and a blocked failure empties the
 * queue. currentLoader and the queue are shared by poll, the timeout Runnable and these callbacks.
 */
package com.zenrovel.cashblock.library.component.adsvise.adsviser.bannerad

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import com.zenrovel.cashblock.library.component.adsvise.AdsviseSettings
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserError
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserErrorUnit
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserNetworkUnit
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AgeVerifier
import com.zenrovel.cashblock.library.component.adsvise.adsviser.bannerad.loader.BannerHouseLoader
import com.zenrovel.cashblock.library.component.adsvise.adsviser.bannerad.loader.BannerLoader
import com.zenrovel.cashblock.library.component.adsvise.adsviser.bannerad.loader.BannerLoaderBase
import com.zenrovel.cashblock.library.component.adsvise.adsviser.bannerad.loader.BannerLoaderCallback
import com.zenrovel.cashblock.library.component.adsvise.adsviser.bannerad.loader.BannerNativeLoader
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.Queue

/**
 * Acts as the BannerLoaderCallback for every loader it creates, so results from whichever loader
 * is current arrive in onLoaded, onFailed and onClicked.
 */
internal class BannerAdsviser(
    private val context: Context,
    private val placementAppKey: String,
    private val properties: List<BannerProperty>,
    private val placementTimeout: Long,
    private val ageVerifier: AgeVerifier,
    private val callback: BannerCallback,
) : BannerLoaderCallback {

    private val sourceName: String = "BannerAdsviser"

    /**
     * Handler bound to the main looper, so the timeout Runnable runs on the main thread;
     * handleMessage ignores any Message sent to it.
     */
    class CategoryFilter : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
        }
    }

    /**
     * Holds the loader for the property being tried. It is null before the first poll and after a
     * timeout or failure drops it. After a successful load it stays set, so onPause, onResume and
     * onDestroy reach the shown ad's loader.
     */
    private var currentLoader: BannerLoaderBase? = null
    private val loaderQueues: Queue<BannerProperty> = LinkedList()
    /**
     * Every public entry point and loader callback checks this reference and does nothing once it
     * has been cleared.
     */
    private val weakContext = WeakReference(context)
    /**
     * Holds the count of properties given at construction; it does not shrink as poll takes
     * properties from the queue.
     */
    val propertySize: Int = properties.size
    private val leakHandler: CategoryFilter = CategoryFilter()

    // on timeout, drop the current loader and move on to the next queued property
    private val timeoutRunnable = Runnable {
        AdsviseSettings.pixel.info(source = sourceName) {
            "onTimeout { loader: ${currentLoader?.loaderName}, timeout: $placementTimeout }"
        }
        currentLoader?.onDestroy()
        currentLoader = null
        // A timeout arms no timer itself; the next poll calls startTimeout again or reports an
        // empty queue.
        weakContext.get()?.let { _ -> poll() }
    }

    /**
     * Only builds the queue; no load starts until requestAD calls poll.
     */
    init {
        properties.forEach { property ->
            fillLoaderQueue(property = property)
        }
        AdsviseSettings.pixel.info(source = sourceName) {
            "init::makeQueue { queueCount: ${loaderQueues.size}, queue: ${loaderQueues.toString()} }"
        }
    }

    /**
     * Both size branches enqueue the property, so the queue keeps the list order; nothing is
     * queued if the context reference is already gone.
     */
    private fun fillLoaderQueue(property: BannerProperty) {
        weakContext.get()?.let { _ ->
            when (property.unitSize) {
                BannerUnitSize.DYNAMIC -> {
                    loaderQueues.add(property)
                }

                else -> {
                    loaderQueues.add(property)
                }
            }
        }
    }

    /**
     * Returns null when the context reference is cleared. BANNER loaders get the mediation extra
     * and NATIVE loaders do not. HOUSE loaders take the house image and landing URLs instead of an
     * app key and placement ID.
     */
    private fun loaderFactory(property: BannerProperty): BannerLoaderBase? = weakContext.get()?.let { _ ->
        when (property.unitType) {
            BannerUnit.BANNER -> BannerLoader(
                context = context,
                placementAppKey = placementAppKey,
                placementID = property.placementId,
                bannerUnitSize = property.unitSize,
                mediationExtra = property.mediationExtra,
                callback = this@BannerAdsviser,
            )

            BannerUnit.NATIVE -> BannerNativeLoader(
                context = context,
                placementAppKey = placementAppKey,
                placementID = property.placementId,
                bannerUnitSize = property.unitSize,
                callback = this@BannerAdsviser,
            )

            BannerUnit.HOUSE -> BannerHouseLoader(
                context = context,
                bannerUnitSize = property.unitSize,
                imageURL = property.houseImageUrl,
                landingURL = property.houseLandingUrl,
                callback = this@BannerAdsviser,
            )
        }
    }

    private fun poll() {
        weakContext.get()?.let { _ ->
            if (ageVerifier.isVerified().not()) {
                callback.onNeedAgeVerification()
                return@let
            }
            val property: BannerProperty? = loaderQueues.poll()
            if (property != null) {
                AdsviseSettings.pixel.info(source = sourceName) {
                    "poll { queueCount: ${loaderQueues.size}, bannerSize: ${property.unitSize.name}, placementID: ${property.placementId} }"
                }
                // Example with properties A and B: A fails without being blocked, so onFailed
                // polls B; B then times out, and the next poll finds the queue empty and reports
                // NOT_EXISTS_QUEUE.
                currentLoader = loaderFactory(property = property)
                currentLoader?.requestLoad()
                // Armed after the request, so each property gets placementTimeout milliseconds
                // before the timeout Runnable moves on.
                startTimeout()
            } else {
                AdsviseSettings.pixel.info(source = sourceName) {
                    "poll { queue: empty }"
                }
                // An empty queue ends the chain: any pending timeout is cancelled and the caller
                // gets a NOT_EXISTS_QUEUE failure.
                stopTimeout()
                callback.onFailed(
                    AdsviserErrorUnit.of(
                        AdsviserErrorUnit.NOT_EXISTS_QUEUE,
                        AdsviserNetworkUnit.UNKNOWN
                    )
                )
            }
        }
    }

    //region [Custom-Dummy]
    private fun startTimeout() {
        try {
            // Removing first keeps at most one timeout pending, so a timer from the previous
            // property cannot fire against the new loader.
            leakHandler.removeCallbacks(timeoutRunnable)
        } catch (e: Throwable) {
            AdsviseSettings.pixel.error(e, sourceName) {
                "startTimeout::leakHandler.removeCallbacks::exception"
            }
        }
        AdsviseSettings.pixel.info(source = sourceName) {
            "startTimeout 'LeakHandler started(${placementTimeout})'"
        }
        leakHandler.postDelayed(timeoutRunnable, placementTimeout)
    }

    private fun stopTimeout() {
        AdsviseSettings.pixel.info(source = sourceName) {
            "stopTimeout 'LeakHandler removed'"
        }
        try {
            leakHandler.removeCallbacks(timeoutRunnable)
        } catch (e: Throwable) {
            AdsviseSettings.pixel.error(e, sourceName) {
                "stopTimeout::leakHandler.removeCallbacks::exception"
            }
        }
    }
    //endregion

    fun requestAD() {
        // Starts the chain at the head of the queue.
        weakContext.get()?.let { _ ->
            poll()
        }
    }

    /**
     * Cancels the pending timeout, so no further property is polled afterward.
     */
    fun onDestroy() {
        stopTimeout()
        try {
            currentLoader?.onDestroy()
        } catch (e: Throwable) {
            AdsviseSettings.pixel.error(source = sourceName) {
                "onDestroy::exception '${e}'"
            }
        }
    }

    fun onPause() {
        weakContext.get()?.let { _ ->
            try {
                // Exceptions from the loader are logged and swallowed, as in onResume and
                // onDestroy.
                currentLoader?.onPause()
            } catch (e: Throwable) {
                AdsviseSettings.pixel.error(source = sourceName) {
                    "onPause::exception '${e}'"
                }
            }
        }
    }

    fun onResume() {
        weakContext.get()?.let { _ ->
            try {
                currentLoader?.onResume()
            } catch (e: Throwable) {
                AdsviseSettings.pixel.error(source = sourceName) {
                    "onResume::exception '${e}'"
                }
            }
        }
    }

    //region [BannerLoaderCallback]
    override fun onClicked() {
        AdsviseSettings.pixel.info(source = sourceName) {
            "onClicked"
        }
        weakContext.get()?.let { _ ->
            callback.onClicked()
        }
    }

    override fun onFailed(error: AdsviserError) {
        AdsviseSettings.pixel.info(source = sourceName) {
            "onFailed { loader: ${currentLoader?.loaderName}, error: ${error} }"
        }
        // The timeout is stopped before the context check, so a failure cannot leave a timer
        // running even when the context is gone.
        stopTimeout()
        weakContext.get()?.let { _ ->
            if (error.isBlocked) {
                currentLoader?.onDestroy()
                currentLoader = null
                loaderQueues.clear()
                callback.onFailed(
                    AdsviserErrorUnit.of(
                        AdsviserErrorUnit.BLOCKED,
                        AdsviserNetworkUnit.UNKNOWN
                    )
                )
            } else {
                // Any other error moves on to the next property, which may end in
                // NOT_EXISTS_QUEUE.
                currentLoader?.onDestroy()
                currentLoader = null
                poll()
            }
        }
    }

    override fun onLoaded(view: View, networkUnit: AdsviserNetworkUnit) {
        // Cancelling the timer keeps a later timeout from destroying the loader whose ad was just
        // delivered.
        stopTimeout()
        weakContext.get()?.let { _ ->
            val loader = currentLoader
            // A null loader means a timeout already dropped it, so this late result is not
            // reported and the next property is polled instead.
            if (loader != null) {
                AdsviseSettings.pixel.info(source = sourceName) {
                    "onLoaded { loader: ${loader.loaderName}, network: ${networkUnit.name} }"
                }
                callback.onLoaded(
                    adView = view,
                    loadedUnitSize = loader.getBannerUnitSize(),
                    networkUnit = networkUnit
                )
            } else {
                poll()
            }
        }
    }
    //endregion
}
