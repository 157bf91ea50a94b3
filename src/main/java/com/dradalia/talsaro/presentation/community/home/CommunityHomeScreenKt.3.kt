package com.dradalia.talsaro.presentation.community.home

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.compose.extensions.dropShadow
import com.dradalia.talsaro.presentation.core.compose.extensions.toSp
import kotlinx.coroutines.launch

@Composable
fun TopAppBarPopupContent(
    animTrigger: Boolean,
    popupMenuList: List<String>,
    onNavigateMyPost: () -> Unit,
    onNavigateNotice: () -> Unit,
    onAnimationEnd: () -> Unit
) {
    // Starts at 90% scale and fully transparent, so the first open grows from 0.9 to 1.0 while
    // fading in.
    val scale = remember { Animatable(0.9f) }
    val alpha = remember { Animatable(0f) }

    // Keyed on animTrigger, so each flip cancels the running animations and starts new ones from
    // the current values; a close started mid-open animates down from wherever the popup had
    // reached.
    LaunchedEffect(animTrigger) {
        val targetScale = if (animTrigger) 1.0f else 0.9f
        val targetAlpha = if (animTrigger) 1f else 0f

        launch { scale.animateTo(targetScale) }
        // Only the alpha animation is tracked, so onAnimationEnd can fire before the scale
        // animation has settled.
        val popupAlphaAnim = launch { alpha.animateTo(targetAlpha) }
        // The completion handler also runs when the alpha animation is cancelled, so
        // onAnimationEnd can fire on a cancelled close as well as a finished one, but never after
        // an open.
        popupAlphaAnim.invokeOnCompletion {
            if (!animTrigger) onAnimationEnd()
        }
    }

    Column (
        modifier = Modifier
            .graphicsLayer {
                // Read inside graphicsLayer so each animation frame only redraws the layer instead
                // of recomposing the Column.
                scaleX = scale.value
                scaleY = scale.value
                this.alpha = alpha.value
            }
            .dropShadow(
                color = colorResource(id = R.color.td025),
                elevation = 12.dp,
                offsetY = 8.dp,
                radius = 20.dp,
                spread = (-8).dp
            )
            .width(180.dp)
            .padding(start = 0.dp, top = 4.dp, bottom = 0.dp, end = 0.dp)
            .background(
                colorResource(id = R.color.white),
                RoundedCornerShape(12.dp)
            )
            .border(
                1.dp,
                colorResource(id = R.color.n30),
                RoundedCornerShape(12.dp)
            ),
        verticalArrangement = Arrangement.Top

    ) {
        popupMenuList.forEachIndexed { index, item ->
            var isDown by remember { mutableStateOf(false) }
            // Rounds only the outer corners so the pressed highlight fits the 12.dp card; a single
            // item gets all four corners, so the size check must come before the index checks.
            val shape = when {
                popupMenuList.size == 1 -> {
                    RoundedCornerShape(
                        topStart = 12.dp, topEnd = 12.dp,
                        bottomEnd = 12.dp, bottomStart = 12.dp
                    )
                }

                index == 0 -> {
                    RoundedCornerShape(
                        topStart = 12.dp, topEnd = 12.dp,
                        bottomStart = 0.dp, bottomEnd = 0.dp
                    )
                }

                index == popupMenuList.lastIndex -> {
                    RoundedCornerShape(
                        topStart = 0.dp, topEnd = 0.dp,
                        bottomStart = 12.dp, bottomEnd = 12.dp
                    )
                }

                else -> RoundedCornerShape(0.dp)
            }

            val backgroundColor =
                if (isDown) colorResource(id = R.color.n20)
                else Color.Transparent

            Text(
                text = item,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(shape)
                    .background(backgroundColor)
                    // Highlights the item while pressed and navigates on tap
                    .pointerInput(Unit) {
                        // The press highlight stays on until the finger lifts or the gesture is
                        // cancelled, whether or not a tap follows.
                        detectTapGestures(
                            onPress = {
                                isDown = true
                                tryAwaitRelease()
                                isDown = false
                            },
                            onTap = {
                                if (index == 0) onNavigateMyPost() else onNavigateNotice()
                            }
                        )
                    }
                    .padding(16.dp),
                color = colorResource(id = R.color.n700),
                fontSize = 16.dp.toSp(),
                fontWeight = FontWeight.W700,
                lineHeight = 21.dp.toSp()
            )

        }
    }
}
