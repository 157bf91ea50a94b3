/*
 * Draws a rounded-rectangle shadow behind content when called with a DrawScope. Dp values are
 * turned into pixels with that scope's density, then the paint gets the colour and an optional
 * blur mask, and one round rect is drawn on the canvas.
 */
package com.dradalia.talsaro.presentation.core.compose.extensions

import android.graphics.BlurMaskFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class ShadowDrawBehind(
    private val spread: Dp,
    private val offsetX: Dp,
    private val offsetY: Dp,
    private val color: Color,
    private val blurRadius: Dp,
    private val cornerRadius: Dp,
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            // The framework paint behind the Compose Paint is what carries the BlurMaskFilter, so
            // drawing goes through the native canvas.
            drawIntoCanvas { canvas ->
                val shadowPaint = Paint()
                shadowPaint.asFrameworkPaint().apply {
                    val spreadPx: Float = spread.toPx()
                    // The spread grows the shadow on every side; the offset only moves its top-left corner.
                    val leftPx = 0.0f - spreadPx + offsetX.toPx()
                    // For example, a 100x50 px size with spread 4, offsetX 2 and offsetY 3 at
                    // density 1 gives the rect (-2, -1, 104, 54).
                    val topPx = 0.0f - spreadPx + offsetY.toPx()
                    val rightPx = size.width + spreadPx
                    val bottomPx = size.height + spreadPx

                    this.color = this@ShadowDrawBehind.color.toArgb()
                    // A zero radius sets no mask filter, so the shadow keeps hard edges.
                    if (blurRadius != 0.dp) {
                        this.maskFilter = BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL)
                    }
                    canvas.drawRoundRect(
                        left = leftPx,
                        top = topPx,
                        right = rightPx,
                        bottom = bottomPx,
                        radiusX = cornerRadius.toPx(),
                        radiusY = cornerRadius.toPx(),
                        paint = shadowPaint,
                    )
                }

            }
        }
    }
}
