/*
 * Builds top app bar action items in two forms: an icon that takes an optional click handler,
 * pointer-input block or position callback, and a text label with a ripple-free click.
 */
package com.dradalia.talsaro.presentation.core.compose.ui.appbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.compose.extensions.noRippleClickable
import com.dradalia.talsaro.presentation.core.compose.extensions.toSp

@Composable
fun TopAppBarActionItem(
    imageVector: Painter,
    contentDescription: String,
    rippleEnabled: Boolean,
    onPositioned: ((LayoutCoordinates) -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    padding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
    pointerInputBlock: (suspend PointerInputScope.() -> Unit)? = null
) {
    // The click handler and the pointer-input block are exclusive, and passing both throws during
    // composition, before anything is drawn.
    if (onClick != null && pointerInputBlock != null) {
        throw IllegalArgumentException("onClickAction과 pointerInput을 동시에 사용할 수 없습니다.")
    }

    // Padding comes last, so clicks, gestures and reported positions apply to the padded box: a
    // 24dp icon with the default padding gives a 56dp by 48dp target.
    Image(
        painter = imageVector,
        contentDescription = contentDescription,
        modifier = Modifier
            .then(
                if (onClick != null) {
                    // The remembered interaction source survives recomposition, and a null
                    // indication when rippleEnabled is false removes the press feedback but keeps
                    // the click.
                    Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = if (rippleEnabled) LocalIndication.current else null,
                        onClick = onClick
                    )
                } else {
                    // A plain Modifier adds nothing, so a null argument leaves the chain
                    // unchanged.
                    Modifier
                }
            )
            .then(
                if (pointerInputBlock != null) {
                    // Keyed on Unit, the gesture coroutine starts once and is not restarted when a
                    // different block is passed on recomposition.
                    Modifier.pointerInput(Unit, pointerInputBlock)
                } else {
                    Modifier
                }
            )
            .then(
                if (onPositioned != null) {
                    // Because this sits before the padding, the reported coordinates cover the
                    // padded bounds, not just the image.
                    Modifier.onGloballyPositioned(onPositioned)
                } else {
                    Modifier
                }
            )
            .padding(padding)
    )
}

/**
 * Text variant with no ripple and the same default padding as the icon form.
 */
@Composable
fun TopAppBarActionItem(
    text: String,
    color: Color = colorResource(R.color.n700),
    fontSize: TextUnit = 15.dp.toSp(),
    fontWeight: FontWeight? = FontWeight.W500,
    onClickAction: () -> Unit
) {
    Text(
        text = text,
        modifier = Modifier
            .noRippleClickable(onClick = onClickAction)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight
    )
}
