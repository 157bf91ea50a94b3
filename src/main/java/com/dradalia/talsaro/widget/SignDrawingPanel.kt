/*
 * Lets the user draw a signature with touch. Moves extend a smoothed Path that is shown live with
 * a circle cursor, and lifting the finger commits the stroke to an offscreen bitmap. The dirty
 * flag records whether anything has been drawn since the last clear, and the listener receives it
 * after every touch event. onSizeChanged creates the bitmap and its canvas, so it has to run
 * before onDraw, touchUp or clear. The save methods render the whole view into a new bitmap and
 * write it as PNG to a fixed sign file.
 */
package com.dradalia.talsaro.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.view.MotionEvent
import android.view.View
import com.dradalia.talsaro.util.FileUtil
import util.ImageUtil
import util.ScreenUtils
import logging.LazyLogFacade
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import kotlin.math.abs

class SignDrawingPanel(context: Context, private val paint: Paint, private val listener: DrawingListener? = null) : View(context) {
    /**
     * Offscreen image holding the committed strokes. It is replaced on every size change, which
     * discards earlier strokes.
     */
    private var bitmap: Bitmap? = null
    /**
     * The stroke in progress. It is drawn live with the caller's paint and reset once it is
     * committed.
     */
    private val path: Path
    private val bitmapPaint: Paint
    private var canvas: Canvas? = null
    private val strokePaint: Paint
    /**
     * A circle of radius 30 around the last accepted point, shown while moving and cleared on
     * lift.
     */
    private val circlePath: Path
    private var lastX = 0f
    private var lastY = 0f
    var isDrawing: Boolean
        private set

    /**
     * Set by any move event and cleared only by clear().
     */
    private var dirty: Boolean = false

    var w: Int = 0
    var h: Int = 0

    companion object {
        /**
         * A move shorter than 4 px on both axes is not added to the path.
         */
        private const val TOUCH_TOLERANCE = 4f
    }

    init {
        path = Path()
        bitmapPaint = Paint(Paint.DITHER_FLAG)

        this.dirty = false
        isDrawing = false
        circlePath = Path()
        strokePaint = Paint()
        strokePaint.isAntiAlias = true
        strokePaint.color = Color.BLACK
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeJoin = Paint.Join.MITER
        strokePaint.strokeWidth = 4f
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        canvas = Canvas(bitmap!!)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Drawing order is committed strokes first, then the live stroke, then the cursor circle
        // on top.
        canvas.drawBitmap(bitmap!!, 0f, 0f, bitmapPaint)
        canvas.drawPath(path, paint)
        canvas.drawPath(circlePath, strokePaint)
    }

    private fun touchStart(x: Float, y: Float) {
        path.reset()
        path.moveTo(x, y)
        lastX = x
        lastY = y
        invalidate()
    }

    private fun touchMove(x: Float, y: Float) {
        val dx = abs(x - lastX)
        val dy = abs(y - lastY)

        // For example, from last point (10,10) a move to (12,13) is ignored because dx is 2 and dy
        // is 3. A move to (16,10) adds a curve with control point (10,10) that ends at the
        // midpoint (13,10), which smooths the line.
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
            lastX = x
            lastY = y

            circlePath.reset()
            circlePath.addCircle(lastX, lastY, 30.0f, Path.Direction.CW)
        }

        // onDrawStart fires on every move event, including ones ignored for being too short.
        if (listener != null) {
            listener.onDrawStart()
        }

        invalidate()
        // dirty is set even when the move added nothing to the path.
        this.dirty = true
        isDrawing = true
    }

    private fun touchUp() {
        // touchUp takes no coordinates, so the stroke ends at the last accepted point, not where
        // the finger lifted.
        path.lineTo(lastX, lastY)
        circlePath.reset()

        // commit the path to our offscreen
        canvas!!.drawPath(path, paint)
        // kill this so we don't double draw
        path.reset()
        invalidate()

        isDrawing = false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        val action = event.action

        // Other actions, such as a cancel, do nothing. The unfinished path then stays uncommitted
        // until the next touch down resets it.
        when (action) {
            MotionEvent.ACTION_DOWN -> touchStart(x, y)
            MotionEvent.ACTION_MOVE -> touchMove(x, y)
            MotionEvent.ACTION_UP -> touchUp()
            else -> {}
        }

        listener?.onDrawing(this.dirty)

        // Returning true keeps the rest of the gesture coming to this view.
        return true
    }

    fun clear() {
        // Erases the committed strokes to transparent.
        canvas!!.drawColor(0, PorterDuff.Mode.CLEAR)
        invalidate()
        this.dirty = false

        if (listener != null) {
            listener.onDrawing(false)
        }
    }

    /**
     * Only decodes the file, scaled to the device width. It does not draw onto the panel. A null
     * or empty path returns null.
     */
    fun loadFromFile(filePath: String?): Bitmap? {
        if (filePath != null && !filePath.isEmpty()) return ImageUtil.decodeMaxWidth(filePath, ScreenUtils.deviceWidth, true)
        else return null
    }

    /**
     * Overrides View.isDirty so that it reports the drawing flag rather than the view's
     * invalidation state.
     */
    override fun isDirty(): Boolean = this.dirty

    fun getBitmap(): Bitmap {
        val resultBitmap = Bitmap.createBitmap(
            getWidth(),
            getHeight(),
            Bitmap.Config.ARGB_8888
        )
        val c = Canvas(resultBitmap)
        // draw() renders the whole view, so the result also includes the background and the cursor
        // circle if it is showing. A zero width or height makes createBitmap throw.
        draw(c)

        return resultBitmap
    }

    fun saveToFile(): Boolean {
        val resultBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888)
        val c = Canvas(resultBitmap)
        draw(c)

        // The return value of mkdirs is ignored, and every save overwrites the same sign.png.
        val talsaroSignDir = File(FileUtil.PATH_TALSARO_SIGN)
        talsaroSignDir.mkdirs()
        try {
            val out = FileOutputStream(talsaroSignDir.absolutePath + "/sign.png")
            out.use { resultBitmap.compress(Bitmap.CompressFormat.PNG, 90, it) }
        } catch (e: FileNotFoundException) {
            LazyLogFacade.e(
                "DrawPanel",
                e
            ) { "FileError (" + FileUtil.PATH_TALSARO_SIGN + "/sign.png)" }
            LazyLogFacade.report("saveToFile")
            // The bitmap is recycled only on failure. On success it is left as it is.
            if (!resultBitmap.isRecycled) resultBitmap.recycle()
            return false
        }
        return true
    }

    fun overlayAndSaveToFile(drawableSign: Bitmap?): Boolean {
        val resultBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888)
        val c = Canvas(resultBitmap)
        val transparentBitmap = getBitmap()
        c.drawBitmap(transparentBitmap, Matrix(), null)
        // The given bitmap is drawn at the origin over the current drawing. A null argument fails
        // at the !! with a NullPointerException.
        c.drawBitmap(drawableSign!!, 0f, 0f, null)

        val talsaroSignDir = File(FileUtil.PATH_TALSARO_SIGN)
        talsaroSignDir.mkdirs()
        try {
            // append is false, so the file is replaced, just as in saveToFile.
            val out = FileOutputStream(talsaroSignDir.absolutePath + "/sign.png", false)
            out.use { resultBitmap.compress(Bitmap.CompressFormat.PNG, 90, it) }
        } catch (e: FileNotFoundException) {
            LazyLogFacade.e(
                "DrawPanel",
                e
            ) { "FileError (" + FileUtil.PATH_TALSARO_SIGN + "/sign.png)" }
            LazyLogFacade.report("saveToFile")
            if (!resultBitmap.isRecycled) resultBitmap.recycle()
            return false
        }
        return true
    }
}
