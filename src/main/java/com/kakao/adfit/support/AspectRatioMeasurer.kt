/*
 * Sizes a view so that its width and height follow a ratio, and is meant to be called with the
 * incoming measure specs while the view is being measured. measure() caps the specs by maxWidth
 * and maxHeight, takes a target width from the screen size less window insets and from the width
 * spec, derives the height from the ratio, and stores the result as exact measure specs in
 * measuredWidth and measuredHeight. The listeners added in init track the Display while the view
 * is attached, because measure() sizes by ratio only when a display is known. They also request a
 * new layout when the ratio has changed since the last stored measurement.
 */
package com.kakao.adfit.support

import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import android.view.WindowInsets
import kotlin.math.min

class AspectRatioMeasurer @JvmOverloads constructor(
    private val view: View,
    aspectRatio: Float = DEFAULT_ASPECT_RATIO,
    maxWidth: Int = NO_LIMIT,
    maxHeight: Int = NO_LIMIT,
) {

    companion object {
        /**
         * A max of NO_LIMIT, or any other non-positive value, is ignored by resolveSpec.
         */
        const val NO_LIMIT = 0
        /**
         * About 1.778, so a 640 px wide result is 360 px high.
         */
        const val DEFAULT_ASPECT_RATIO = (16f / 9f)
    }

    init {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                display = v.display
            }

            override fun onViewDetachedFromWindow(v: View) {
                display = null
            }
        })
        // measuredRatio changes only in storeMeasurement, so a finished layout whose stored ratio
        // differs from aspectRatio was measured with an older ratio; posting moves the new request
        // out of the layout pass that fired this callback.
        view.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            // Measure again when the ratio has changed since the last measurement
            if (isRatioChanged()) {
                v.post {
                    v.requestLayout()
                }
            }
        }
    }

    /**
     * Null while detached; measure() then stores the capped specs instead of sizing by ratio.
     */
    private var display: Display? = null

    /**
     * Reused for both the real and the app-area metrics in measure(), so its values change between
     * those two calls.
     */
    private val displayMetrics = DisplayMetrics()

    /**
     * Ratio used by the last storeMeasurement, compared with aspectRatio after each layout.
     */
    private var measuredRatio: Float = 0f

    /**
     * Width divided by height; zero or less turns off ratio sizing. Each setter requests a layout
     * only when the value actually changes.
     */
    var aspectRatio = aspectRatio
        set(value) {
            if (field != value) {
                field = value
                view.requestLayout()
            }
        }

    var maxWidth = maxWidth
        set(value) {
            if (field != value) {
                field = value
                view.requestLayout()
            }
        }

    var maxHeight = maxHeight
        set(value) {
            if (field != value) {
                field = value
                view.requestLayout()
            }
        }

    /**
     * Holds a measure spec (size and mode packed together), not a plain pixel count, as does
     * measuredHeight; both stay 0 until measure() runs.
     */
    var measuredWidth: Int = 0
        private set

    var measuredHeight: Int = 0
        private set

    /**
     * 1920 by 1080 gives about 1.778; a zero or negative side gives 0f, which makes measure() pass
     * the capped specs through.
     */
    fun setAspectRatioFromSize(width: Float, height: Float) {
        aspectRatio = if (width > 0 && height > 0) {
            width / height
        } else {
            0f
        }
    }

    fun setAspectRatioFromPixels(width: Int, height: Int) {
        setAspectRatioFromSize(width.toFloat(), height.toFloat())
    }

    /**
     * Assigns both limits through their setters, so up to two layout requests are made.
     */
    @Suppress("DEPRECATION")
    fun setMaxSize(width: Int, height: Int) {
        maxWidth = width
        maxHeight = height
    }

    /**
     * Two EXACTLY specs are stored untouched because the parent has fixed both sides. Otherwise
     * the target width is the smallest of the inset-reduced real screen sides, the app display
     * width and, unless the width mode is UNSPECIFIED, the capped width spec size. Example: a 1080
     * x 2400 screen with top inset 80 and bottom inset 120 gives 1080 x 2200, an AT_MOST 720 width
     * spec gives 720, and the default ratio gives a height of 405.
     */
    fun measure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        if (widthMode == View.MeasureSpec.EXACTLY && heightMode == View.MeasureSpec.EXACTLY) {
            storeMeasurement(
                aspectRatio = aspectRatio,
                width = widthMeasureSpec,
                height = heightMeasureSpec
            )
            return
        }
        // Applies maxWidth and maxHeight; widthMode and heightMode below still hold the original
        // modes.
        val adjustedWidth = resolveSpec(widthMeasureSpec, widthMode, maxWidth)
        val adjustedHeight = resolveSpec(heightMeasureSpec, heightMode, maxHeight)
        val aspectRatio = aspectRatio
        when {
            aspectRatio <= 0 -> {
                storeMeasurement(
                    aspectRatio = aspectRatio,
                    width = adjustedWidth,
                    height = adjustedHeight
                )
                return
            }
            display == null -> {
                storeMeasurement(
                    aspectRatio = aspectRatio,
                    width = adjustedWidth,
                    height = adjustedHeight
                )
                return
            }
        }

        val display: Display = this.display ?: return
        // Real metrics cover the whole screen, including the areas taken by system bars.
        display.getRealMetrics(displayMetrics)

        var realViewWidth = displayMetrics.widthPixels
        var realViewHeight = displayMetrics.heightPixels
        val apiVersion = Build.VERSION.SDK_INT
        val insets = view.rootWindowInsets
        // Each branch subtracts the left plus right and top plus bottom insets through the API
        // available at that level: typed insets from 30, systemWindowInsets as one object on 29,
        // and the per-side getters below 29.
        if (insets != null && insets.hasInsets()) {
            when {
                (apiVersion >= 30) -> {
                    insets.getInsets(WindowInsets.Type.systemBars() or WindowInsets.Type.navigationBars()).let {
                        realViewWidth -= it.right + it.left
                        realViewHeight -= it.bottom + it.top
                    }
                }
                (apiVersion < 29) -> {
                    @Suppress("DEPRECATION")
                    realViewWidth -= insets.systemWindowInsetRight + insets.systemWindowInsetLeft
                    @Suppress("DEPRECATION")
                    realViewHeight -= insets.systemWindowInsetBottom + insets.systemWindowInsetTop
                }
                else -> {
                    @Suppress("DEPRECATION")
                    insets.systemWindowInsets.apply {
                        realViewWidth -= right + left
                        realViewHeight -= bottom + top
                    }
                }
            }
        }
        // getMetrics reports the area given to the app, which can be smaller than the real screen.
        display.getMetrics(displayMetrics)
        val realDisplayWidth = displayMetrics.widthPixels
        val realDisplayHeight = displayMetrics.heightPixels
        // Taking the shorter screen side means a landscape screen does not produce a wider target
        // than a portrait one.
        var targetWidth = min(
            min(realViewWidth, realViewHeight),
            realDisplayWidth
        )
        if (widthMode != View.MeasureSpec.UNSPECIFIED) {
            targetWidth = min(
                targetWidth,
                View.MeasureSpec.getSize(adjustedWidth)
            )
        }
        // If the screen-derived width came out zero or negative, the capped spec size is used; if
        // that is zero too, the capped specs are stored unchanged.
        if (targetWidth <= 0) targetWidth = View.MeasureSpec.getSize(adjustedWidth)
        if (targetWidth <= 0) {
            storeMeasurement(
                aspectRatio = aspectRatio,
                width = adjustedWidth,
                height = adjustedHeight
            )
            return
        }
        // Rounds to the nearest pixel by adding 0.5 before truncating.
        var targetHeight = (targetWidth / aspectRatio + 0.5f).toInt()
        if (heightMode != View.MeasureSpec.UNSPECIFIED) {
            // Height is limited to two thirds of the display height
            val maxMeasureHeight = min(
                View.MeasureSpec.getSize(adjustedHeight),
                realDisplayHeight * 2 / 3
            )
            // Example: with an AT_MOST 300 height spec and a 2280 px display (cap 1520), a 405 px
            // height becomes 300, and the width shrinks to 533 to keep the ratio.
            if (targetHeight > maxMeasureHeight) {
                targetWidth = (maxMeasureHeight * aspectRatio + 0.5f).toInt()
                targetHeight = maxMeasureHeight
            }
        }
        // Sides the parent fixed with EXACTLY keep their spec; the others become EXACTLY specs of
        // the computed size.
        storeMeasurement(
            aspectRatio = aspectRatio,
            width = if (widthMode == View.MeasureSpec.EXACTLY) adjustedWidth else
                View.MeasureSpec.makeMeasureSpec(
                    targetWidth,
                    View.MeasureSpec.EXACTLY
                ),
            height = if (heightMode == View.MeasureSpec.EXACTLY) adjustedHeight else
                View.MeasureSpec.makeMeasureSpec(
                    targetHeight,
                    View.MeasureSpec.EXACTLY
                )
        )
    }

    private fun isRatioChanged(): Boolean {
        return measuredRatio != aspectRatio
    }

    private fun storeMeasurement(aspectRatio: Float, width: Int, height: Int) {
        this.measuredRatio = aspectRatio
        this.measuredWidth = width
        this.measuredHeight = height
    }

    /**
     * Only non-EXACTLY specs with a positive max change. Example with max 600: AT_MOST 1000
     * becomes AT_MOST 600, AT_MOST 400 stays AT_MOST 400, and UNSPECIFIED becomes AT_MOST 600.
     */
    private fun resolveSpec(spec: Int, mode: Int, max: Int): Int {
        return if (max > 0 && mode != View.MeasureSpec.EXACTLY) {
            val maxMode = if (mode != View.MeasureSpec.UNSPECIFIED) {
                View.MeasureSpec.makeMeasureSpec(
                    min(max, View.MeasureSpec.getSize(spec)),
                    View.MeasureSpec.AT_MOST
                )
            } else {
                View.MeasureSpec.makeMeasureSpec(
                    max,
                    View.MeasureSpec.AT_MOST
                )
            }
            maxMode
        } else {
            spec
        }
    }

}
