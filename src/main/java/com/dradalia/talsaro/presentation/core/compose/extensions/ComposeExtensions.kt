/*
 * Compose helpers for a shadow painted behind content, text cut after a given line, keyword
 * bolding, two throttled tap handlers and a Dp-to-Sp conversion. Both tap handlers keep a
 * remembered Boolean flag. An accepted tap clears the flag and hands it to a coroutine launched in
 * the composition's scope, which sets it back after skipMs. Taps arriving while the flag is false
 * are dropped.
 */
package com.dradalia.talsaro.presentation.core.compose.extensions

import android.graphics.BlurMaskFilter
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

@Composable
fun Modifier.dropShadow(
    modifier: Modifier = Modifier,
    color: Color = Color.Black,
    offsetX: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    spreadRadius: Dp = 0.dp,
    blurRadius: Dp = 0.dp,
    cornerRadius: Dp = 0.dp
): Modifier = this.then(
    modifier.drawBehind {
        val cornerRadiusPx = cornerRadius.toPx()
        val offsetYPx = offsetY.toPx()
        val spreadRadiusPx = spreadRadius.toPx()
        val shadowPaint = Paint()
        shadowPaint.color = color
        // BlurMaskFilter only accepts a positive radius
        if (blurRadius.value > 0f) {
            shadowPaint.asFrameworkPaint().maskFilter =
                BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL)
        }
        // Spread moves every edge outward, and the offset shifts the whole rectangle.
        val left = -spreadRadiusPx + offsetX.toPx()
        // Example: a 100x50 box with spread 4 and offsetX 2 gives left -2 and right 106, so the
        // shadow reaches past the layout bounds.
        val top = -spreadRadiusPx + offsetYPx
        drawIntoCanvas { canvas ->
            canvas.drawRoundRect(
                left = left,
                top = top,
                right = left + size.width + 2 * spreadRadiusPx,
                bottom = top + size.height + 2 * spreadRadiusPx,
                radiusX = cornerRadiusPx,
                radiusY = cornerRadiusPx,
                paint = shadowPaint
            )
        }
    }
)

@Composable
internal fun extractVisibleTextWithEllipsis(
    fullText: String,
    lastLine: Int,
    style: TextStyle,
    maxWidth: Int
): String {
    // The measurer is remembered, so this must run in composition, and the text is measured again
    // on every recomposition.
    val measurer = rememberTextMeasurer()

    val layout = measurer.measure(
        text = fullText,
        style = style,
        constraints = Constraints(maxWidth = maxWidth)
    )

    // lastLine is zero-based: with lastLine 1, text laid out on two lines comes back whole, while
    // text on three lines is cut after the second.
    if (layout.lineCount <= lastLine + 1) return fullText

    // visibleEnd leaves out the line's trailing whitespace, and trimEnd strips whitespace only
    // when the text was actually cut.
    val charEnd = layout.getLineEnd(lastLine, visibleEnd = true)
    val visible = fullText.take(charEnd).let {
        if (charEnd < fullText.length) it.trimEnd() else it
    }

    return visible
}

@Composable
internal fun getHighlightText(extractedText: String, keywords: List<String>): AnnotatedString {
    return buildAnnotatedString {
        append(extractedText)
        keywords.forEach { keyword ->
            val pattern = Regex(Regex.escape(keyword))
            val matches = pattern.findAll(extractedText)

            // Matches of one keyword don't overlap, but spans from different keywords may overlap,
            // and both stay bold.
            matches.forEach { match ->
                addStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Bold,
                    ),
                    start = match.range.first,
                    end = match.range.last + 1
                )
            }
        }
    }
}

@Composable
fun Modifier.noRippleClickable(
    skipMs: Long = 300L,
    onClick: () -> Unit
) : Modifier{
    var isClickable = remember {mutableStateOf(true)}
    val coroutineScope = rememberCoroutineScope()
    val interactionSource = remember { MutableInteractionSource() }
    // A null indication removes the ripple, and the remembered interaction source stays the same
    // instance across recompositions.
    return clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = {
            if (isClickable.value) {
                isClickable.value = false
                onClick()
                // re-enable clicks after skipMs
                coroutineScope.launch(block = ComposeExtensionsNoRippleClickableClosure2x1x1(skipMs, isClickable))
            }
        }
    )
}

/**
 * 터치 조건 설정
 * 터치 피드백 설정
 */
@Composable
public fun Modifier.throttleTapWithPress(
    skipMs: Long = 300L,
    onPress: (Boolean) -> Unit = {},
    onTap: (Offset) -> Unit
) = run {
    val isClickable = remember {
        mutableStateOf(true)
    }
    val coroutineScope = rememberCoroutineScope()
    // Keying on Unit keeps one gesture detector for the modifier's lifetime instead of restarting
    // it on recomposition.
    pointerInput(Unit) {
        detectTapGestures(
            onPress = {
                try {
                    onPress.invoke(true)// 기본 피드백
                    tryAwaitRelease()
                } finally {
                    onPress.invoke(false)// 기본 피드백 종료
                }
            },
            onTap = {
                if (isClickable.value) { // throttle 위한 딜레이
                    isClickable.value = false
                    onTap.invoke(it)// 기본 동작
                    coroutineScope.launch(block = ComposeExtensionsThrottleTapWithPressClosure2x1x2x1(skipMs, isClickable)) //딜레이동안 터치 비활성화
                }
            }
        )
    }
}

@Composable
fun Dp.toSp() = with(LocalDensity.current) {
  this@toSp.toSp()
}
