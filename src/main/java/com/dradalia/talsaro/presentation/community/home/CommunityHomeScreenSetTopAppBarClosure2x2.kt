/*
 * Shows a kebab menu icon in the top app bar and, after a tap, a popup menu anchored to that icon.
 * The icon's layout coordinates are stored in anchor through onPositioned and passed to the popup.
 * A tap sets dropDownState and animateTrigger together. The popup stays composed while
 * dropDownState is true. Its dismiss request only clears animateTrigger, and TopAppBarMenu
 * receives both states.
 */
package com.dradalia.talsaro.presentation.community.home

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.presentation.core.compose.ui.appbar.TopAppBarActionItem
import popup.AlignablePopup

class CommunityHomeScreenSetTopAppBarClosure2x2(
    val menuItems: List<String>,
    val onMenuDismiss: () -> Unit,
    val onMenuAction: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Null until the icon is first positioned, so a popup opened before then gets a null
        // anchor.
        val anchor = remember { mutableStateOf<LayoutCoordinates?>(null) }
        val dropDownState = remember { mutableStateOf(false) }
        // Selects the highlighted icon only while a finger is down.
        val isPressed = remember { mutableStateOf(false) }
        val animateTrigger = remember { mutableStateOf(false) }

        TopAppBarActionItem(
            imageVector =
                if (isPressed.value) {
                    painterResource(
                        DrawableResourceIds.vic_menu_kebab_selected_n20,
                    )
                } else {
                    painterResource(DrawableResourceIds.vic_menu_kebab_unselected_white)
                },
            contentDescription = "menu",
            false,
            onPositioned = { coordinates: LayoutCoordinates ->
                anchor.value = coordinates
            },
            padding = PaddingValues(12.dp),
            pointerInputBlock = {
                detectTapGestures(
                    onPress = {
                        isPressed.value = true
                        try {
                            awaitRelease()
                        } finally {
                            // Runs even when the press is cancelled, so the icon never stays in
                            // its selected look.
                            isPressed.value = false
                        }
                    },
                    onTap = { position ->
                        if (!dropDownState.value) {
                            // Guarded by the check above, so taps while the menu is open change
                            // nothing.
                            dropDownState.value = true
                            animateTrigger.value = true
                        }
                    },
                )
            },
        )
        if (dropDownState.value) {
            val anchorCoordinates = anchor.value
            // The offset moves the popup left by 12dp in pixels, matching the icon's padding; at
            // density 2.0 that is -24 px.
            AlignablePopup(
                anchor = anchorCoordinates,
                onDismissRequest = { animateTrigger.value = false },
                offset =
                    IntOffset(
                        -with(LocalDensity.current) { 12.dp.toPx() }.toInt(),
                        0,
                    ),
            ) {
                TopAppBarMenu(
                    menuItems,
                    onMenuDismiss,
                    onMenuAction,
                    animateTrigger,
                    dropDownState
                ).invoke(currentComposer, 0)
            }
        }
    }
}
