package com.dradalia.talsaro.presentation.community.post.detail

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.compose.extensions.dropShadow
import com.dradalia.talsaro.presentation.core.compose.extensions.toSp
import com.dradalia.talsaro.presentation.core.compose.ui.appbar.TopAppBarActionItem
import kotlinx.coroutines.launch
import popup.AlignablePopup
import popup.PopupItem

@Composable
fun PopupContents(
    animTrigger: Boolean,
    popupMenuList: List<PopupItem>,
    onDismissRequest: () -> Unit,
    onAnimationEnd: () -> Unit
) {
    // 트랜지션의 현재 상태를 추적하기 위해 애니메이션을 사용
    val scale = remember { Animatable(0.9f) } // 0.9에서 1.0으로 애니메이션
    val alpha = remember { Animatable(0f) } // 투명도 애니메이션

    // 애니메이션 적용
    LaunchedEffect(animTrigger) {
        // 애니메이션 시작
        launch {
            scale.animateTo(
                targetValue = if (animTrigger) 1.0f else 0.9f // 나타날 때 크기 1.0, 사라질 때는 크기 0.9
            )
        }
        // Both animations run in parallel child coroutines of the effect. Changing animTrigger
        // cancels them and restarts from the current values.
        launch {
            alpha.animateTo(
                targetValue = if (animTrigger) 1.0f else 0f // 나타날 때 투명도 1.0, 사라질 때는 투명도 0
            )
        }.invokeOnCompletion {
            // Only the closing run reports completion, so the caller can remove the popup after
            // the fade-out. Completion fires for the alpha job alone, so scale may still be
            // settling when it runs.
            if (!animTrigger) {
                onAnimationEnd()
            }
        }
    }

    Column(
        modifier = Modifier
            .graphicsLayer {
                this.scaleX = scale.value
                this.scaleY = scale.value
                this.alpha = alpha.value
            }
            .dropShadow(
                color = colorResource(R.color.td025),
                borderRadius = 12.dp,
                offsetY = 8.dp,
                blurRadius = 20.dp,
                spread = (-8).dp
            )
            .width(180.dp)
            .padding(top = 4.dp)
            .background(colorResource(R.color.white), RoundedCornerShape(12.dp))
            .border(1.dp, colorResource(R.color.n30), RoundedCornerShape(12.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The clicked state is remembered by position, so reordering the list moves highlight
        // state between items.
        popupMenuList.forEachIndexed { index, item ->
            val clicked = remember { mutableStateOf(false) }

            // Rounds only the outer corners so the pressed highlight matches the 12dp container
            // outline. A single item gets all four corners.
            val imeShape = if (popupMenuList.size == 1) {
                RoundedCornerShape(12.dp, 12.dp, 12.dp, 12.dp)
            } else if (index == 0) {
                RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
            } else if (index == popupMenuList.lastIndex) {
                RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp)
            } else {
                RoundedCornerShape(0.dp)
            }

            Text(
                text = item.text,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(imeShape)
                    .background(if (clicked.value) colorResource(R.color.n20) else Color.Transparent)
                    .pointerInput(Unit) {
                        // Highlight while pressed, then run the item and close the popup on tap
                        detectTapGestures(
                            onPress = {
                                clicked.value = true
                                tryAwaitRelease()
                                clicked.value = false
                            },
                            onTap = {
                                item.onClick()
                                onDismissRequest()
                            }
                        )
                    }
                    .padding(16.dp),
                color = colorResource(item.textColor),
                fontSize = 16.dp.toSp(),
                fontWeight = FontWeight.W700,
                lineHeight = 21.dp.toSp()
            )
        }
    }
}

@Composable
fun PopupMenu(itemList: List<PopupItem>) {
    val anchorCoordinates = remember { mutableStateOf<LayoutCoordinates?>(null) }
    val clicked = remember { mutableStateOf(false) }
    val showMenu = remember { mutableStateOf(false) }
    // pressed drives the animation direction (true means open, false means close), while clicked
    // controls whether the popup exists at all.
    val pressed = remember { mutableStateOf(false) }

    // The selected icon is shown only while a finger is down, not while the menu is open.
    val icon = if (showMenu.value) {
        painterResource(R.drawable.vic_menu_kebab_selected_n20)
    } else {
        painterResource(R.drawable.vic_menu_kebab_unselected_white)
    }

    // enabled is false, so taps are handled only by the custom pointer input below.
    TopAppBarActionItem(
        icon = icon,
        contentDescription = "menu",
        enabled = false,
        onGloballyPositioned = {
            anchorCoordinates.value = it
        },
        contentPadding = PaddingValues(12.dp),
        onPointerInput = {
            // Selected icon while pressed; a tap opens the popup
            detectTapGestures(
                onPress = {
                    showMenu.value = true
                    tryAwaitRelease()
                    showMenu.value = false
                },
                onTap = {
                    clicked.value = true
                    pressed.value = true
                }
            )
        }
    )
    // The popup stays composed while clicked is true, even after pressed goes false, so the
    // closing animation can play. clicked is cleared only by onAnimationEnd.
    if (clicked.value) {
        AlignablePopup(
            anchorCoordinates.value,
            onDismiss = {
                pressed.value = false
            },
            offset = IntOffset(
                -LocalDensity.current.run { 12.dp.toPx() }.toInt(),
                0
            ),
            content = {
                PopupContents(
                    animTrigger = pressed.value,
                    popupMenuList = itemList,
                    onDismissRequest = {
                        pressed.value = false
                    },
                    onAnimationEnd = {
                        clicked.value = false
                    }
                )
            }
        )
    }
}
