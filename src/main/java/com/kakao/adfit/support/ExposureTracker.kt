/*
 * Waits until a target view has been exposed enough, for long enough, and reports that once
 * through callbacks. Builder gathers the view, both callbacks and an optional config. The
 * constructor turns the config into a required duration (1000 ms by default), a required ratio
 * clamped to 0..1 (0.5 by default) and a poll interval of a fifth of the duration, but no less
 * than 500 ms. start() runs a main-thread loop that calls checkExposure() every interval until it
 * reports the view viewable, and cancel() stops it.
 */
package com.kakao.adfit.support

import android.content.Context
import android.os.SystemClock
import android.view.View
import com.kakao.adfit.data.ViewableOption
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay

class ExposureTracker private constructor(builder: Builder) {

    class Builder(
        val name: String,
        val targetView: View,
    ) {

        val viewableRatio: Float = ExposureThresholds.viewableRatioFor(targetView.context)

        /**
         * Both callbacks must be set before build(): the constructor reads them, and an unset
         * lateinit throws there.
         */
        lateinit var onViewable: () -> Unit

        lateinit var onExposed: () -> Unit

        var config: ViewableOption? = null

        var minWidth: Int = BenefitAlarmUseCase.dpToPx(
            targetView.context,
            200
        )

        var minHeight: Int = BenefitAlarmUseCase.dpToPx(
            targetView.context,
            50
        )

        fun build(): ExposureTracker = ExposureTracker(this)
    }

    private val name: String = builder.name

    private val targetView: View = builder.targetView

    private val durationMillis: Long = builder.config?.durationMillis()
        ?.coerceAtLeast(0)?.toLong()
        ?: 1000L

    private val exposedRatio: Float = builder.config?.ratio()
        ?.let { ExposureThresholds.clampRatio(it) }
        ?: 0.5f

    private val minWidth: Int = builder.minWidth

    private val minHeight: Int = builder.minHeight

    private val viewableRatio: Float = ExposureThresholds.clampRatio(builder.viewableRatio)

    private val onExposed: () -> Unit = builder.onExposed

    private val onViewable: () -> Unit = builder.onViewable

    private var exposureJob: JobHolder? = null

    /**
     * Example: a 3000 ms duration polls every 600 ms; the default 1000 ms would give 200, raised
     * to 500.
     */
    private val pollIntervalMillis = (durationMillis / 5)
        .coerceAtLeast(500L)

    /**
     * -1 means no qualifying exposure is being timed.
     */
    private var exposureStartMillis: Long = -1L

    private var lastExposedRatio: Float = -1f

    fun start() {
        // A running job is left alone; a finished or cancelled one is replaced, and the new loop
        // resets the timing state before its first check.
        if (exposureJob?.isActive() != true) {
            exposureJob?.cancel()
            exposureJob = JobHolder.start(SupervisorJob() + Dispatchers.Main) {
                if (it.isActive()) {
                    exposureStartMillis = -1L
                    lastExposedRatio = -1f
                    while (it.isActive()) {
                        if (checkExposure()) {
                            break
                        }
                        delay(pollIntervalMillis)
                    }
                    it.markCompleted()
                }
            }
        }
    }

    fun cancel() {
        exposureJob?.let {
            it.cancel()
            exposureJob = null
        }
    }

    /**
     * onExposed fires when the ratio goes from 0 or unknown to positive, which includes the first
     * positive check and every return after losing focus. onViewable fires once the ratio has
     * stayed at or above exposedRatio from a first stamped check until durationMillis later; with
     * the default 1000 ms and 500 ms polling, that is the third qualifying check.
     */
    private fun checkExposure(): Boolean {
        // Losing focus resets both the timer and the last ratio, so exposure must start over.
        if (!targetView.hasWindowFocus()) {
            exposureStartMillis = -1L
            lastExposedRatio = -1f
            return false
        }
        val ratio = AppPreferenceModule.calculateExposedRatio(
            view = targetView,
            minWidth = minWidth,
            minHeight = minHeight,
            notExposedRatio = viewableRatio
        )
        val lastRatio = lastExposedRatio
        if (lastRatio != ratio) {
            lastExposedRatio = ratio
            if (ratio > 0f) {
                val format = String.format(Locale.getDefault(), "%.2f%%", 100 * ratio)
                AdLogger.d("$name is exposed: ratio = $format")
            } else {
                AdLogger.d("$name is not exposed")
            }
        }
        if (lastRatio <= 0f && ratio > 0) {
            onExposed()
        }
        // Any dip below the required ratio restarts the timer.
        if (ratio < exposedRatio) {
            exposureStartMillis = -1L
            return false
        }
        val now: Long = SystemClock.elapsedRealtime()
        val exposureStartMillis = exposureStartMillis
        // The first qualifying check only records the start time, so even a zero duration needs a
        // second check.
        if (exposureStartMillis <= 0L) {
            this.exposureStartMillis = now
            return false
        }
        if (now - exposureStartMillis < durationMillis) {
            return false
        }
        onViewable()
        return true
    }

    companion object ExposureThresholds {

        fun viewableRatioFor(context: Context): Float {
            return if (context.isTablet()) 0.72f else 0f
        }

        private fun clampRatio(ratio: Float): Float {
            // Out-of-range values go to the nearest bound, for example 1.3 gives 1f and -0.2 gives
            // 0f; NaN fails both tests and gives 1f.
            return if (ratio in 0f..1f) ratio else if (ratio <= 0f) 0f else 1f
        }

        private fun Context.isTablet(): Boolean {
            return false
        }

    }

}
