/*
 * The cover is an off-screen bitmap sized to the view and filled grey in onSizeChanged. Touches
 * draw a wide clearing stroke into it through coverCanvas, and onDraw copies the bitmap to the
 * screen, so wiped parts show what lies beneath. At each stroke's end the wiped share is estimated
 * by sampling and pushed to the subject.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.scratch

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.zenvitec.booster.internal.library.ui.toPxFloat
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * The grey cover of a scratch lottery. While scratchable, a finger wipes the cover away along its
 * path; revealedPercent emits the wiped fraction (0.0 to 1.0) after each stroke, and reveal
 * removes the whole cover.
 */
internal class ScratchOverlayView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : View(context, attributeSet) {

    var scratchable: Boolean = false

    /**
     * Starts at 0.0 and replays the latest value to each new subscriber.
     */
    private val revealed = BehaviorSubject.createDefault(0.0)
    private var cover: Bitmap? = null
    private var coverCanvas: Canvas? = null
    private val path = Path()
    private val erasePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // CLEAR mode makes every pixel the stroke covers fully transparent instead of painting a
        // colour.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        // A 32 dp stroke; the round cap and join keep the ends and bends smooth.
        strokeWidth = 32.toPxFloat(context)
    }

    /**
     * hide() lets callers subscribe but not push values.
     */
    fun revealedPercent(): Observable<Double> = revealed.hide()

    fun reveal() {
        // Before the first size change cover is null, so nothing is cleared but 1.0 is still
        // emitted.
        cover?.eraseColor(Color.TRANSPARENT)
        invalidate()
        revealed.onNext(1.0)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A zero or negative size keeps the old cover.
        if (w <= 0 || h <= 0) return
        // Every size change makes a new all-grey cover, so scratches made before a resize are
        // lost.
        cover = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also {
            it.eraseColor(COVER_COLOR)
            coverCanvas = Canvas(it)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        cover?.let { canvas.drawBitmap(it, 0f, 0f, null) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returns false, so the touch is not consumed while scratching is off.
        if (!scratchable) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> path.moveTo(event.x, event.y)
            MotionEvent.ACTION_MOVE -> {
                path.lineTo(event.x, event.y)
                // The whole path of the current stroke is redrawn on each move; clearing twice
                // changes nothing, so the overlap is harmless.
                coverCanvas?.drawPath(path, erasePaint)
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Resetting the path stops the next stroke from redrawing this one.
                path.reset()
                revealed.onNext(wipedFraction())
            }
        }
        return true
    }

    /**
     * Samples every SAMPLE_STEP-th pixel of the cover and counts the transparent ones.
     */
    private fun wipedFraction(): Double {
        val bitmap = cover ?: return 0.0
        var total = 0
        var wiped = 0
        // Example: a 400x200 cover sampled every 8 px gives 50 x 25 = 1250 samples; if 625 are
        // transparent, the result is 0.5.
        for (y in 0 until bitmap.height step SAMPLE_STEP) {
            for (x in 0 until bitmap.width step SAMPLE_STEP) {
                total++
                if (Color.alpha(bitmap.getPixel(x, y)) == 0) wiped++
            }
        }
        return if (total == 0) 0.0 else wiped.toDouble() / total
    }

    private companion object {
        const val COVER_COLOR = 0xFFBDBDBD.toInt()
        const val SAMPLE_STEP = 8
    }
}
