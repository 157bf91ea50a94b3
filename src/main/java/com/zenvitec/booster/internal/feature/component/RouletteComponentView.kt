/*
 * Draws a prize wheel of two to eight segments, each labelled with an item's title and body, and
 * spins it so a chosen segment stops under a fixed top marker. renderView is the entry point: it
 * sizes the view, copies the theme colors into the paints, stores the items, then acts on the
 * component state by starting a spin toward resultIndex or marking the wheel finished. The spin
 * animator writes currentSweepAngle and invalidates, and onDraw reads that angle to rotate only
 * the segments and their text. The rims, center dot, marker and finished overlay are drawn
 * unrotated.
 */
package com.zenvitec.booster.internal.feature.component

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.RouletteComponent
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt
import kotlin.math.cos
import kotlin.math.sin

/**
 * The wheel is only drawable after renderView has supplied items, because onDraw indexes
 * rouletteItems for every segment up to itemCount.
 */
internal class RouletteComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ComponentView {
    /**
     * Used inside renderView to forward the end of a spin as a FetchUrl action.
     */
    interface RotateListener {
        fun onRotateEnd()
    }

    /**
     * Values ending in _IN_DP or _IN_SP are converted to pixels with the toPx helpers at use time;
     * TEXT_BASE_LINE_PADDING is used directly as pixels.
     */
    companion object {
        const val DEFAULT_ROULETTE_SIZE = 6
        const val ROULETTE_MIN_SIZE = 2
        const val ROULETTE_MAX_SIZE = 8
        const val ROULETTE_BOARD_SIZE_IN_DP = 280
        const val TOP_MARKER_LENGTH_IN_DP = 20
        const val DEFAULT_CENTER_POINTER_RADIUS_IN_DP = 6
        const val ROTATE_ROULETTE_DURATION = 3000L
        const val PADDING_FOR_MARKER_IN_DP = 10
        /**
         * Bitwise AND masks that keep a color's RGB and cap its alpha byte, e.g. opaque 0xFF112233
         * and OPACITY_15 gives 0x26112233, about 15 percent opacity.
         */
        const val OPACITY_15 = 0x26FFFFFF
        const val OPACITY_20 = 0x33FFFFFF
        const val OPACITY_30 = 0x4DFFFFFF
        const val OPACITY_60 = 0x99FFFFFF
        const val OUTER_CIRCLE_BORDER_LINE_WIDTH_IN_DP = 20
        const val ROTATE_ROULETTE_ROTATION_COUNT = 8
        const val PADDING_IN_DP = 15
        const val TEXT_BASE_LINE_PADDING = 15
        const val PARTICIPATED_STRING = "이벤트 참여 완료"
        const val PARTICIPATED_TEXT_SIZE_IN_SP = 16
        const val REWARD_TEXT_TEXT_SIZE_IN_SP = 16
        const val REWARD_TYPE_TEXT_SIZE_IN_SP = 14
        const val LONG_REWARD_TEXT_TEXT_SIZE_IN_SP = 11
    }

    /**
     * Two fill colors that segments alternate between: index 0 for even segments, index 1 for odd
     * ones.
     */
    private val arcColors = ArrayList<Int>()

    private val borderPaint = Paint()
    private val innerCirclePaint = Paint()
    private val arcPaint = Paint()
    private val centerCirclePaint = Paint()
    private val titlePaint = Paint()
    private val bodyPaint = Paint()
    private val topMarkerPaint = Paint()

    private val participatedCirclePaint = Paint()
    private val participatedTextPaint = Paint()

    /**
     * Current wheel rotation in degrees, driven by rotateAnimator and applied to the canvas in
     * onDraw; it may exceed 360 after a spin.
     */
    private var currentSweepAngle = 0f
    /**
     * Created lazily in renderView, so every access checks isInitialized first.
     */
    private lateinit var rotateAnimator: ValueAnimator

    /**
     * Once true, it stays true for the life of the view; it draws the participated overlay and
     * blocks any later spin.
     */
    private var finished = false // 룰렛 참여가 끝났는가
    private val boundsRect = RectF()

    private var itemCount = 0
    /**
     * Recomputed at the start of each onDraw from the padded bounds.
     */
    private var centerX = 0f
    private var centerY = 0f

    private var rouletteItems: List<RouletteComponent.RouletteItem> = emptyList()

    /**
     * Sets default colors from resources; renderView later overwrites the arc, marker, center,
     * inner circle and border colors from the brand theme.
     */
    init {
        val brandPrimaryDefault =
            ContextCompat.getColor(context, R.color.bst_brand_primary)


        // Placeholder count until setRouletteDataList replaces it with the real item count.
        itemCount = DEFAULT_ROULETTE_SIZE

        borderPaint.apply {
            color = ContextCompat.getColor(context, R.color.bst_brand_secondary_variant)
            style = Paint.Style.STROKE
            strokeWidth = OUTER_CIRCLE_BORDER_LINE_WIDTH_IN_DP.toPxFloat(context)
            isAntiAlias = true
        }

        innerCirclePaint.apply {
            color = ContextCompat.getColor(context, R.color.bst_brand_secondary) and OPACITY_20
            style = Paint.Style.STROKE
            strokeWidth = OUTER_CIRCLE_BORDER_LINE_WIDTH_IN_DP.toPxFloat(context) / 2
            isAntiAlias = true
        }

        arcPaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
        }

        centerCirclePaint.apply {
            color = brandPrimaryDefault
            isAntiAlias = true
        }

        titlePaint.apply {
            color = ContextCompat.getColor(context, R.color.bst_text_default)
            textSize = REWARD_TYPE_TEXT_SIZE_IN_SP.toPxFloat(context)
            textAlign = Paint.Align.CENTER
            isAntiAlias = true
        }

        bodyPaint.apply {
            color = ContextCompat.getColor(context, R.color.bst_text_default)
            textSize = REWARD_TEXT_TEXT_SIZE_IN_SP.toPxFloat(context)
            textAlign = Paint.Align.CENTER
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            isAntiAlias = true
        }

        topMarkerPaint.apply {
            color = brandPrimaryDefault
            style = Paint.Style.FILL_AND_STROKE
            // A fixed pixel stroke with a round join widens the marker triangle and rounds its
            // corners.
            strokeWidth = 20f
            isAntiAlias = true
            strokeJoin = Paint.Join.ROUND
        }

        participatedTextPaint.apply {
            color = Color.WHITE
            textSize = PARTICIPATED_TEXT_SIZE_IN_SP.toPxFloat(context)
            textAlign = Paint.Align.CENTER
            isAntiAlias = true
            typeface = Typeface.DEFAULT_BOLD
        }

        participatedCirclePaint.apply {
            color = ContextCompat.getColor(context, R.color.bst_dimmer_lighter) and OPACITY_60.toInt()
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = OUTER_CIRCLE_BORDER_LINE_WIDTH_IN_DP.toPxFloat(context) / 2
            isAntiAlias = true
        }

        // The default arc color uses 15 percent alpha, while setArcColor applies 30 percent to the
        // theme color.
        arcColors.add(brandPrimaryDefault and OPACITY_15)
        arcColors.add(ContextCompat.getColor(context, R.color.bst_roulette_arc))
    }

    /**
     * Only replaces the even-segment color; odd segments keep the resource color from init.
     */
    private fun setArcColor(@ColorInt arcColor: Int) {
        arcColors[0] = arcColor and OPACITY_30
        invalidate()
    }

    private fun setCenterCircleColor(@ColorInt centerCircleColor: Int) {
        centerCirclePaint.color = centerCircleColor
        invalidate()
    }

    private fun setInnerCircleColor(@ColorInt innerCircleColor: Int) {
        innerCirclePaint.color = innerCircleColor and OPACITY_20
        invalidate()
    }

    private fun setRouletteBorderLineColor(@ColorInt color: Int) {
        borderPaint.color = color
        invalidate()
    }

    /**
     * itemCount follows the list size, and onDraw throws if it is outside 2 to 8.
     */
    private fun setRouletteDataList(rouletteDataList: List<RouletteComponent.RouletteItem>) {
        rouletteItems = rouletteDataList
        itemCount = rouletteDataList.size
        invalidate()
    }

    private fun setTopMarkerColor(@ColorInt topMarkerItemColor: Int) {
        topMarkerPaint.color = topMarkerItemColor
        invalidate()
    }

    /**
     * Cancelling here stops update callbacks from invalidating a detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (this::rotateAnimator.isInitialized && rotateAnimator.isRunning) {
            rotateAnimator.cancel()
        }
    }

    /**
     * Lays the wheel out inside a box inset by PADDING_IN_DP on every side, draws the rotating
     * segments and text, then rotates back to draw the fixed parts.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        boundsRect.apply {
            left = PADDING_IN_DP.toPxFloat(context)
            right = width - PADDING_IN_DP.toPxFloat(context)
            top = PADDING_IN_DP.toPxFloat(context)
            bottom = height - PADDING_IN_DP.toPxFloat(context)
        }.also { rectF ->
            centerX = (rectF.left + rectF.right) / 2
            centerY = (rectF.top + rectF.bottom) / 2
        }

        val numOfItems = itemCount
        // Throws from drawing itself, so an out-of-range item list surfaces as a crash on the next
        // frame.
        if (ROULETTE_MIN_SIZE > numOfItems || ROULETTE_MAX_SIZE < numOfItems) {
            throw IndexOutOfBoundsException("size out of roulette")
        }

        val sweepAngle = 360f / numOfItems
        // Labels sit at half the wheel radius, since width / 4 is half of the radius width / 2.
        val textRadius = boundsRect.width() / 4

        // Angle 0 on the canvas points right, so the -90 shift makes segment 0 start at the top
        // before the spin angle is added.
        canvas.rotate(-90f + currentSweepAngle, centerX, centerY)

        // Insets the segment rect by half the border stroke so the fills stop at the stroke's
        // centre line.
        val paddingInsideArc = OUTER_CIRCLE_BORDER_LINE_WIDTH_IN_DP.toPxFloat(context) / 2f
        val arcRect = RectF(
            boundsRect.left + paddingInsideArc,
            boundsRect.top + paddingInsideArc,
            boundsRect.right - paddingInsideArc,
            boundsRect.bottom - paddingInsideArc
        )

        for (i in 0 until numOfItems) {
            // With an odd count, the first and last segments share a color, e.g. 7 items put index
            // 0 next to index 6.
            arcPaint.color = arcColors[i.rem(2)]
            val startAngle = sweepAngle * i

            // 영역 그리기
            canvas.drawArc(arcRect, startAngle, sweepAngle, true, arcPaint)

            // 텍스트 그리기
            val midAngleRad = (startAngle + sweepAngle / 2) * Math.PI / 180f

            // Anchor point at the middle angle of the segment; with 6 items segment 0 has its
            // anchor at 30 degrees.
            val x = (centerX + textRadius * cos(midAngleRad)).toFloat() // 텍스트 X좌표
            val y = (centerY + textRadius * sin(midAngleRad)).toFloat() // 텍스트 Y좌표

            val rows = rouletteItems[i].body.split("\n")
            // Length counts every character including line breaks, so a 6-character body drops to
            // the smaller size even if it spans two rows.
            bodyPaint.textSize = if (rouletteItems[i].body.length > 5) LONG_REWARD_TEXT_TEXT_SIZE_IN_SP.toPxFloat(context) else REWARD_TEXT_TEXT_SIZE_IN_SP.toPxFloat(context)

            // 텍스트 회전
            val preRotation = startAngle + 90 + sweepAngle / 2
            // Rotating by startAngle + 90 + half the sweep around the anchor makes the text run
            // tangentially, with its top facing the rim.
            canvas.rotate(preRotation, x, y)

            // 여러 줄 쓰기
            for (idx in 0 until rows.size) {
                val rowHeight = bodyPaint.descent() - bodyPaint.ascent()

                // centerY + textRadius * sin(midAngleRad) equals the anchor y, so each body row is
                // placed one row height further down, 15 px below the anchor at first.
                val newY = centerY + (rowHeight * idx + TEXT_BASE_LINE_PADDING)
                canvas.drawText(
                    rows[idx],
                    x,
                    (newY + textRadius * sin(midAngleRad)).toFloat(),
                    bodyPaint
                )
            }

            // The title baseline sits one body row height above the anchor, less the 15 px
            // padding, so it reads above the body rows.
            val title1Y = bodyPaint.descent() - bodyPaint.ascent() - TEXT_BASE_LINE_PADDING
            canvas.drawText(
                rouletteItems[i].title,
                x,
                (centerY - title1Y + textRadius * sin(midAngleRad)).toFloat(),
                titlePaint
            )

            // 회전 복구
            canvas.rotate(-preRotation, x, y)
        }

        // Undoes the wheel rotation so everything drawn after this stays fixed in place while the
        // wheel spins.
        canvas.rotate(90f - currentSweepAngle, centerX, centerY)
        canvas.drawCircle(centerX, centerY, (boundsRect.right - boundsRect.left) / 2, borderPaint)
        // The inner ring is inset by another PADDING_IN_DP from the border circle; the finished
        // overlay reuses this radius.
        canvas.drawCircle(
            centerX,
            centerY,
            (boundsRect.right - boundsRect.left) / 2 - PADDING_IN_DP.toPxFloat(context),
            innerCirclePaint
        )
        canvas.drawCircle(
            centerX,
            centerY,
            DEFAULT_CENTER_POINTER_RADIUS_IN_DP.toPxFloat(context),
            centerCirclePaint
        )

        val path = Path()
        // The marker's flat top edge sits PADDING_FOR_MARKER_IN_DP above the padded bounds, and
        // its tip points down into the wheel by TOP_MARKER_LENGTH_IN_DP.
        val pointerTopY = boundsRect.top - PADDING_FOR_MARKER_IN_DP.toPxFloat(context)

        val topLeft = PointF(
            centerX - TOP_MARKER_LENGTH_IN_DP.toPxFloat(context) / 2,
            pointerTopY
        )
        val topRight = PointF(
            centerX + TOP_MARKER_LENGTH_IN_DP.toPxFloat(context) / 2,
            pointerTopY
        )
        val tip = PointF(
            centerX,
            pointerTopY + TOP_MARKER_LENGTH_IN_DP.toPxFloat(context)
        )

        path.reset()
        path.moveTo(topLeft.x, topLeft.y)
        path.lineTo(topRight.x, topRight.y)
        path.lineTo(tip.x, tip.y)
        path.lineTo(topLeft.x, topLeft.y)
        path.close()
        canvas.drawPath(path, topMarkerPaint)

        // Drawn last so the dimmed disc and label cover the segments and center dot.
        if (finished) {
            canvas.drawCircle(
                centerX,
                centerY,
                (boundsRect.right - boundsRect.left) / 2 - PADDING_IN_DP.toPxFloat(context),
                participatedCirclePaint
            )
            canvas.drawText(
                PARTICIPATED_STRING,
                centerX,
                centerY + PADDING_FOR_MARKER_IN_DP.toPxFloat(context) / 2,
                participatedTextPaint
            )
        }
    }

    /**
     * Forces a square ROULETTE_BOARD_SIZE_IN_DP layout and throws for any component that is not a
     * RouletteComponent.
     */
    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        if (component !is RouletteComponent) {
            throw Exception("RouletteView needs RouletteComponent")
        }
        // The passed params are resized in place and assigned only when non-null; otherwise the
        // view keeps its current params.
        layoutParams?.apply {
            width = ROULETTE_BOARD_SIZE_IN_DP.toPxInt(context)
            height = ROULETTE_BOARD_SIZE_IN_DP.toPxInt(context)
        }
        layoutParams?.let { this.layoutParams = it }

        val rouletteColor = brandColorTheme.getPrimaryColor(context)

        setArcColor(rouletteColor)
        setTopMarkerColor(rouletteColor)
        setCenterCircleColor(rouletteColor)
        setInnerCircleColor(brandColorTheme.getSecondaryColor(context))

        val rouletteData = (component as RouletteComponent)

        setRouletteDataList(component.items)
        setRouletteBorderLineColor(brandColorTheme.getSecondaryVariantColor(context))

        // A RUNNING render can both start a spin and log the start event; DONE only switches to
        // the finished overlay.
        when (rouletteData.state) {
            RouletteComponent.State.RUNNING -> {
                val resultIndex = component.resultIndex?.toInt()
                if (resultIndex != null) {
                    val listener = object : RotateListener {
                        override fun onRotateEnd() {
                            if (!component.doneUrl.isNullOrEmpty()) {
                                actionListener?.onAction(
                                    ComponentView.Action.FetchUrl(component.doneUrl)
                                )
                            }
                        }
                    }
                    if (!finished) {
                        // Chosen so the middle of segment resultIndex ends under the top marker
                        // after eight turns: with 6 items and resultIndex 2, 2880 - 180 + 30 =
                        // 2730, and 2730 + 2 * 60 + 30 = 2880, a whole number of turns.
                        val targetAngle = (ROTATE_ROULETTE_ROTATION_COUNT * 360) - ((resultIndex + 1) * (360 / itemCount)) + ((360 / itemCount) / 2)

                        // Repeated RUNNING renders during a spin do not restart it or reset the
                        // angle.
                        if (!this::rotateAnimator.isInitialized || !rotateAnimator.isRunning) {
                            val rotateAnimator =
                                ValueAnimator.ofFloat(currentSweepAngle % 360, targetAngle.toFloat()).apply {
                                    duration = ROTATE_ROULETTE_DURATION
                                    addUpdateListener { animation ->
                                        currentSweepAngle = animation.animatedValue as Float
                                        invalidate()
                                    }
                                    addListener(object : Animator.AnimatorListener {
                                        override fun onAnimationRepeat(animation: Animator) {
                                        }

                                        // Fires the done URL only after the wheel has come to
                                        // rest.
                                        override fun onAnimationEnd(animation: Animator) {
                                            listener?.onRotateEnd()
                                        }

                                        // Clearing listeners here keeps the end callback, which
                                        // Animator also sends after a cancel, from firing the done
                                        // URL for a cancelled spin.
                                        override fun onAnimationCancel(animation: Animator) {
                                            removeAllListeners()
                                        }

                                        override fun onAnimationStart(animation: Animator) {
                                        }
                                    })
                                }

                            this.rotateAnimator = rotateAnimator

                            rotateAnimator.start()
                        }
                    }
                }

                // Logged on every RUNNING render, including ones where no new spin starts.
                UserEventTracker.track(UserEventType.ROULETTE_SPIN_WHEEL_START)
            }
            // Sets finished without cancelling a running spin; the overlay appears on the next
            // draw.
            RouletteComponent.State.DONE -> {
                finished = true

                invalidate()

                UserEventTracker.track(UserEventType.ROULETTE_SPIN_WHEEL_END)
            }
            else -> {
                // Noop
            }
        }
    }
}
