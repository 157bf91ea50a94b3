package com.dradalia.talsaro.widget.layout

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.classnote.android.release.R
import com.dradalia.talsaro.StyleableIds
import databinding.MainTutorialOverlayBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tutorial.MainTutorialTooltip.TailDirection
import util.DrawableUtil

/**
 * A Layout widget displaying on top of existing UI as an overlay on the App's Main screen.
 * In this overlay, part of other Views can be highlighted through making the others be a little dimmed.
 * With which, only the highlighted parts will be seen and the others will be "invisible" out of the users'
 * attention.
 *
 * @param R_ID default style attribute.
 *
 * @property binding binding for the tutorial tooltip views inflated into this layout.
 * @property overlayColor pre-set color of the overlay (the part to be dimmed).
 * @property tooltipBackgroundColor pre-set background color of the tooltip.
 *
 * @property highlightRect area in RectF type for the part of the upper Views to be highlighted by being displayed
 * in the overlay
 * @property cornerRadius corner radius of the highlighted area.
 * @property overlayBitmap maskable image to make an overlay with different colors to emphasis on the area selected.
 * abusing transparent PorterDuffXfermode to make penetrating effect.
 * @property clickListener listener invoked when the tooltip's close button is clicked.
 *
 * @constructor refer to the highest constructor for [FrameLayout]
 */
class MainTutorialOverlayLayout @JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null, R_ID: Int = 0
) :
    FrameLayout(context, attrs, R_ID) {
    // Reporting not clickable and not enabled keeps the overlay itself from consuming touches,
    // while its close button keeps its own listener.
    override fun isClickable() = false
    override fun isEnabled() = false

    var binding: MainTutorialOverlayBinding
    private var overlayColor: Int = 0
    private var tooltipBackgroundColor: Int = 0
    private var highlightRect: RectF? = null
    private var cornerRadius: Float = 0f
    private var overlayBitmap: Bitmap? = null
    private var clickListener: OnClickListener? = null
    private var tooltipJob: Job? = null

    init {
        // Index 0 is the overlay color and index 1 the tooltip background; each falls back to a
        // color resource when the attribute is unset.
        context.obtainStyledAttributes(attrs, StyleableIds.OverlayLayout).run {
            try {
                overlayColor = getColor(
                    0,
                    ContextCompat.getColor(context, R.color.td054)
                )
                tooltipBackgroundColor = getColor(
                    1,
                    ContextCompat.getColor(context, R.color.n900)
                )
            } finally {
                // The TypedArray is recycled even if reading a color throws.
                recycle()
            }
        }

        binding = MainTutorialOverlayBinding.inflate(LayoutInflater.from(context), this, true)
        binding.closeImageView.setOnClickListener(::onCloseClick)
    }

    /**
     * Draw background color upon user selected ranges for the view for dimming and the view in original color.
     */
    private fun createOverlayBitmap() {
        // Without a highlight there is no bitmap, so dispatchDraw draws no dim layer and only the
        // children appear.
        if (highlightRect == null) return

        // The bitmap covers the whole view at its current size; a later size change leaves it
        // stale until highlight() is called again.
        overlayBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)?.let { bitmap ->
            val canvas = Canvas(bitmap)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            val background = RectF(0f, 0f, width.toFloat(), height.toFloat())
            paint.color = overlayColor
            canvas.drawRect(background, paint)
            paint.color = Color.TRANSPARENT
            // SRC_OUT keeps destination pixels only where the source is absent, so drawing the
            // rounded rect punches a fully transparent hole through the overlay color; the painted
            // color itself never shows.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
            canvas.drawRoundRect(highlightRect!!, cornerRadius, cornerRadius, paint)

            bitmap
        }
    }

    /**
     * Attach a tooltip-view to the highlighted View, with a message text.
     * A tooltip view displayed with a tail with the provided direction to the highlighted circumstance.
     * @param highlightRect highlighted View's rectangular area to position the tooltip view in relative.
     * @param tailDirection options how the tail should look like; show above or below of tooltip.
     * @param text description to be displayed
     * @param listener optional overwriting option for on-click functionality, in addition to the pre-defined close function.
     * @see TailDirection for available tooltip direction options.
     */
    private fun showTooltip(
        highlightRect: RectF,
        tailDirection: TailDirection,
        text: String,
        listener: OnClickListener?
    ) {
        val mainTutorialTooltipLayout = binding.mainTutorialTooltipLayout
        val tooltipBackgroundView = binding.tooltipBackgroundView
        val descriptionTextView = binding.messageTextView
        val radius = resources.getDimension(R.dimen.main_tutorial_corner_radius)
        // The same radius is used for each of the four values.
        val radii = FloatArray(4) {
            radius
        }

        descriptionTextView.run {
            setText(text)
        }
        /**
         * Positioning the tooltip within the View (right after [text] appears).
         * with pre-defined conditions such as below or on top,
         * and the tooltip should be located around the center of the highlighted view.
         */
        post {
            // Runs in post so the message text set just before has been applied when the tooltip
            // is measured.
            fun positionTooltip() {
                // measure(0, 0) passes UNSPECIFIED specs, so the measured size is the content's
                // natural size, unconstrained by this layout.
                descriptionTextView.measure(0, 0)
                mainTutorialTooltipLayout.measure(0, 0)
                val layoutParams: FrameLayout.LayoutParams =
                    mainTutorialTooltipLayout.layoutParams as FrameLayout.LayoutParams
                // Centers the tooltip horizontally on the highlight; e.g. a rect from 100 to 300
                // with a 120 px tooltip gives a left of 100 + (200 - 120) / 2 = 140. A tooltip
                // wider than the rect gets a smaller left, which may be negative.
                val left =
                    highlightRect.left.toInt() + (highlightRect.width().toInt() - mainTutorialTooltipLayout.measuredWidth) / 2
                val top = when (tailDirection) {
                    TailDirection.TOP -> {
                        // A top tail puts the tooltip below the highlight, with a gap of twice the
                        // margin.
                        highlightRect.bottom.toInt() + resources.getDimensionPixelSize(R.dimen.main_tutorial_tooltip_margin) * 2
                    }

                    TailDirection.BOTTOM -> {
                        // A bottom tail puts the tooltip above the highlight, so its measured
                        // height is subtracted to end one margin above the rect.
                        highlightRect.top.toInt() - mainTutorialTooltipLayout.measuredHeight - resources.getDimensionPixelSize(
                            R.dimen.main_tutorial_tooltip_margin
                        )
                    }
                }
                layoutParams.setMargins(left, top, 0, 0)
                mainTutorialTooltipLayout.layoutParams = layoutParams

                when (tailDirection) {
                    TailDirection.TOP -> {
                        binding.topTailImageView.visibility = View.VISIBLE
                        binding.bottomTailImageView.visibility = View.GONE
                    }

                    TailDirection.BOTTOM -> {
                        binding.topTailImageView.visibility = View.GONE
                        binding.bottomTailImageView.visibility = View.VISIBLE
                    }
                }
                // The outer layout is given a zero color so that only the inner background view
                // shows the tooltip color.
                DrawableUtil.drawBackgroundWithColorInt(
                    mainTutorialTooltipLayout,
                    0,
                    0,
                    0,
                    *radii
                )
                DrawableUtil.drawBackgroundWithColorInt(
                    tooltipBackgroundView,
                    tooltipBackgroundColor,
                    0,
                    tooltipBackgroundColor,
                    *radii
                )
                mainTutorialTooltipLayout.startAnimation(
                    AnimationUtils.loadAnimation(
                        context,
                        when (tailDirection) {
                            TailDirection.TOP -> {
                                R.anim.scale_main_tutorial_tooltip_with_top_tail
                            }

                            TailDirection.BOTTOM -> {
                                R.anim.scale_main_tutorial_tooltip_with_bottom_tail
                            }
                        }
                    )
                )
                mainTutorialTooltipLayout.visibility = View.VISIBLE
            }

            positionTooltip()
        }
        // The listener is stored right away, before the posted positioning runs, so a close click
        // in between already reaches it.
        clickListener = listener
    }

    fun clearTooltip() {
        tooltipJob?.cancel()
        tooltipJob = null
        // The listener is dropped so a close click on a hidden tooltip does nothing further.
        clickListener = null
        binding.messageTextView.text = ""
        binding.mainTutorialTooltipLayout.visibility = View.GONE
    }

    override fun dispatchDraw(canvas: Canvas?) {
        // The bitmap is built lazily on the first draw after a highlight change, because width and
        // height are only known once the view is laid out; highlight() nulls it so the next draw
        // rebuilds it with the new rect.
        overlayBitmap ?: createOverlayBitmap()
        overlayBitmap?.run {
            canvas?.drawBitmap(this, 0f, 0f, null)
        }
        // The overlay is drawn before the children, so the tooltip views sit above the dimmed
        // layer rather than under it.
        super.dispatchDraw(canvas)
    }

    /**
     * A primary tutorial function.
     *
     * @param highlightRect an rectangular area taking charge of highlighted part which should be displayed "as usual".
     * @param text description to be displayed next to the highlighted area of the view.
     * @param tailDirection options how the tail should look like; show above or below of tooltip.
     * @param listener optional overwriting option for on-click functionality, in addition to the pre-defined close function.
     * @see TailDirection for available tooltip direction options.
     */
    fun highlight(
        highlightRect: RectF,
        cornerRadius: Float = 0F,
        tailDirection: TailDirection,
        text: String? = null,
        listener: OnClickListener? = null
    ) {
        this.highlightRect = highlightRect
        this.cornerRadius = cornerRadius
        overlayBitmap = null
        invalidate()
        // A tooltip is shown only for a non-empty rect and non-empty text; anything else hides the
        // tooltip and drops its listener, while the hole is still drawn.
        if (highlightRect.isEmpty.not() && text != null && text.isNotEmpty()) {
            // The delay runs on the main thread so showTooltip can touch views; each call starts
            // its own coroutine, so two quick calls both fire after their delays.
            tooltipJob = CoroutineScope(Dispatchers.Main).launch {
                @Suppress("SpellCheckingInspection")
                delay(resources.getInteger(R.integer.main_tutorial_tooltip_start_offset).toLong())
                showTooltip(highlightRect, tailDirection, text, listener)
            }
        } else {
            clearTooltip()
        }
    }

    fun highlight(highlightRect: RectF, cornerRadius: Float, tailDirection: TailDirection) {
        highlight(highlightRect, cornerRadius, tailDirection, null, null)
    }

    fun highlight(
        highlightRect: RectF,
        cornerRadius: Float,
        tailDirection: TailDirection,
        text: String?
    ) {
        highlight(highlightRect, cornerRadius, tailDirection, text, null)
    }

    /**
     * when there is no "text" input for [highlight] function
     *
     * @param highlightRect until [MainTutorialOverlayLayout.clearTooltip] build the highlighted area by defined by rectangular data.
     * @param tailDirection toggle between above or below of tooltip.
     */
    fun highlight(highlightRect: RectF, tailDirection: TailDirection) {
        highlight(highlightRect, 0F, tailDirection, null, null)
    }

    private fun onCloseClick(view: View) {
        // The caller's listener runs before the tooltip is cleared, because clearTooltip nulls it.
        clickListener?.onClick(view)
        clearTooltip()
    }
}
