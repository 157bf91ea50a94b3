/*
 * Shows composable content in a focusable Popup placed relative to an anchor's layout coordinates,
 * or centered in the window when no anchor is given. AlignablePopup passes the anchor, both
 * directions and the offset to AlignablePopupPositionProvider. Once Compose knows the window size
 * and the measured popup size, the provider calls getXPosition and getYPosition. Each direction
 * chooses which edge or center of the popup lines up with which edge or center of the anchor,
 * measured from the anchor's on-screen position.
 */
package popup

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionOnScreen
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.dradalia.talsaro.presentation.core.compose.ui.popup.PopupHorizontalDirection
import com.dradalia.talsaro.presentation.core.compose.ui.popup.PopupVerticalDirection

/**
 * Align and display content based on a specified component
 */
@Composable
fun AlignablePopup(
        anchor: LayoutCoordinates? = null,
        onDismissRequest: () -> Unit,
        offset: IntOffset = IntOffset(0,0),
        verticalDirection: PopupVerticalDirection = PopupVerticalDirection.TOP_TO_BOTTOM_OF,
        horizontalDirection: PopupHorizontalDirection = PopupHorizontalDirection.END_TO_END_OF,
        content: @Composable () -> Unit,
) {

    // The provider is not remembered, so each recomposition builds a new one from whatever anchor
    // the caller currently passes.
    Popup(
            popupPositionProvider =
            AlignablePopupPositionProvider(
                    anchorCoordinates = anchor,
                    horizontalDirection = horizontalDirection,
                    verticalDirection = verticalDirection,
                    offset = offset
            ),
            onDismissRequest = { onDismissRequest() },
            properties = PopupProperties(focusable = true)
    ) {

        content()
    }
}


fun getXPosition(
        anchor: LayoutCoordinates?,
        popupHorizontalDirection: PopupHorizontalDirection,
        windowSize: IntSize,
        popupContentSize: IntSize,
): Int {

    // With no anchor the popup is centered horizontally, so a window width of 1080 and a popup
    // width of 200 give (1080 - 200) / 2 = 440; otherwise the anchor's screen x is truncated to
    // Int before the edge math.
    return anchor?.let { anchorPosition ->

        val anchorSize = anchorPosition.size
        val anchorPositionOnScreen = anchorPosition.positionOnScreen()

        when (popupHorizontalDirection) {
            PopupHorizontalDirection.START_TO_START_OF -> {
                anchorPositionOnScreen.x.toInt()
            }
            PopupHorizontalDirection.START_TO_END_OF -> {
                anchorPositionOnScreen.x.toInt() + anchorSize.width
            }
            PopupHorizontalDirection.CENTER -> {
                // An anchor at x 100 with width 80 and a popup of width 40 gives 100 + 20 = 120. A
                // popup wider than its anchor gets a negative share and extends past both sides.
                anchorPositionOnScreen.x.toInt() + (anchorSize.width - popupContentSize.width) / 2
            }
            PopupHorizontalDirection.END_TO_START_OF -> {
                // The popup's right edge meets the anchor's left edge, so the result goes negative
                // when the anchor is closer to the screen start than the popup's width.
                anchorPositionOnScreen.x.toInt() - popupContentSize.width
            }
            PopupHorizontalDirection.END_TO_END_OF -> {
                anchorPositionOnScreen.x.toInt() + anchorSize.width - popupContentSize.width
            }
        }
    } ?: (windowSize.width - popupContentSize.width) / 2

}

fun getYPosition(
        anchor: LayoutCoordinates?,
        popupVerticalDirection: PopupVerticalDirection,
        windowSize: IntSize,
        popupContentSize: IntSize,
): Int {

    // Mirrors getXPosition on the vertical axis, and without an anchor the popup is centered
    // vertically in the window.
    return anchor?.let { anchorPosition ->

        val anchorSize = anchorPosition.size
        val anchorPositionOnScreen = anchorPosition.positionOnScreen()

        when (popupVerticalDirection) {
            PopupVerticalDirection.TOP_TO_TOP_OF -> {
                anchorPositionOnScreen.y.toInt()
            }
            PopupVerticalDirection.TOP_TO_BOTTOM_OF -> {
                anchorPositionOnScreen.y.toInt() + anchorSize.height
            }
            PopupVerticalDirection.CENTER -> {
                anchorPositionOnScreen.y.toInt() + (anchorSize.height - popupContentSize.height) / 2
            }
            PopupVerticalDirection.BOTTOM_TO_BOTTOM_OF -> {
                anchorPositionOnScreen.y.toInt() + anchorSize.height - popupContentSize.height
            }
            PopupVerticalDirection.BOTTOM_TO_TOP_OF -> {
                // The popup's bottom edge touches the anchor's top, so an anchor at y 500 and a
                // popup height of 120 give 380.
                anchorPositionOnScreen.y.toInt() - popupContentSize.height
            }
        }
    } ?: (windowSize.height - popupContentSize.height) / 2

}
