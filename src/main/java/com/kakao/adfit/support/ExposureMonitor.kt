/*
 * Polls how much of a target view is visible, on the main thread, and pushes each ratio to the
 * current subscribers. subscribe() returns a handle whose dispose() removes that subscriber. The
 * poll loop runs only while polling is on and at least one subscriber exists, and each
 * notifySubscribers() schedules the next tick after pollIntervalMillis. Turning polling off emits
 * 0f to every subscriber and drops pending ticks; removing a subscriber does the same when polling
 * is off or none remain.
 */
package com.kakao.adfit.support

import android.os.Handler
import android.os.Looper
import android.view.View
import java.util.concurrent.CopyOnWriteArrayList

internal class ExposureMonitor(
    private val name: String,
    private val targetView: View,
    private val exposureRatio: Float = 0.5f,
    private val viewableRatio: Float = ExposureTracker.ExposureThresholds.viewableRatioFor(targetView.context),
    private val pollIntervalMillis: Long = 500L
) {

    class ExposureSubscription(
        private val parent: ExposureMonitor,
        private val downStream: (ratio: Float) -> Unit
    ) : BaseWebFragment {

        /**
         * dispose() runs its removal only once, and emit() does nothing afterwards, so a disposed
         * subscriber gets no further ratios.
         */
        private var disposed = false

        override val isDisposed: Boolean
            get() = disposed

        override fun dispose() {
            if (disposed) {
                return
            }
            disposed = true
            parent.removeSubscriber(this)
        }

        fun emit(ratio: Float) {
            if (disposed) {
                return
            }
            downStream(ratio)
        }
    }

    /**
     * Copy-on-write lets a subscriber dispose itself from inside emit() without disturbing the
     * loop that is delivering to it.
     */
    private val subscribers = CopyOnWriteArrayList<ExposureSubscription>()

    private val handler = Handler(Looper.getMainLooper())

    private var polling = false

    /**
     * Only used to log changes; -1 forces the next measurement to be logged.
     */
    private var lastRatio: Float = -1f

    fun subscribe(onNext: (Float) -> Unit): BaseWebFragment {
        val subscription = ExposureSubscription(this, onNext)
        addSubscriber(subscription)
        return subscription
    }

    /**
     * Switching on measures and emits at once and starts the loop; switching off emits 0f. Nothing
     * is emitted when there are no subscribers.
     */
    fun setPolling(value: Boolean) {
        if (polling == value) {
            return
        }
        polling = value
        lastRatio = -1f
        if (subscribers.isNotEmpty()) {
            if (value) {
                notifySubscribers()
            } else {
                clearExposure()
            }
        }
    }

    private fun onPollTick() {
        if (!polling || subscribers.isEmpty()) {
            return
        }
        notifySubscribers()
    }

    private fun notifySubscribers() {
        val exposed = measureExposure()
        if (lastRatio != exposed) {
            lastRatio = exposed
            if (exposed > 0f) {
                AdLogger.d("$name is exposed: ratio = ${"%.2f%%".format(100 * exposed)}")
            } else {
                AdLogger.d("$name is not exposed")
            }
        }
        subscribers.forEach { it.emit(exposed) }
        if (polling && subscribers.isNotEmpty()) {
            // This repost keeps the loop going; once polling stops or no subscriber is left, the
            // chain ends.
            handler.postDelayed({ onPollTick() }, pollIntervalMillis)
        }
    }

    private fun addSubscriber(subscriber: ExposureSubscription) {
        // Starts the loop only for the first subscriber, and later ones join the running loop.
        // Posting defers the first emission until after subscribe() has returned the handle.
        if (polling && subscribers.isEmpty()) {
            lastRatio = -1f
            handler.post { notifySubscribers() }
        }
        subscribers += subscriber
    }

    private fun removeSubscriber(subscriber: ExposureSubscription) {
        if (subscribers.isEmpty()) {
            return
        }
        subscribers -= subscriber
        // Also cancels pending ticks; when polling is off, any remaining subscribers get 0f.
        if (!polling || subscribers.isEmpty()) {
            clearExposure()
        }
    }

    private fun clearExposure() {
        subscribers.forEach { it.emit(0f) }
        // The handler belongs to this monitor, so removing all its callbacks stops only this
        // monitor's ticks.
        handler.removeCallbacksAndMessages(null)
    }

    private fun measureExposure(): Float {
        val context = targetView.context
        // Outside picture-in-picture, an app in the background is not exposed
        if (!context.inPictureInPictureMode() && targetView.context.inBackground()) {
            return 0f
        }
        // A view whose window lacks focus counts as not exposed.
        if (!targetView.hasWindowFocus()) {
            return 0f
        }
        return AppPreferenceModule.calculateVisibleRatio(
            view = targetView,
            notExposedRatio = viewableRatio
        )
    }
}
