/*
 * Implements PopupPositionProvider but ignores the anchorBounds and layoutDirection that Compose
 * supplies. Instead it computes x and y from the stored anchor coordinates and directions through
 * getXPosition and getYPosition. The fixed offset is added last, shifting the popup after
 * alignment.
 */
package popup

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import com.dradalia.talsaro.presentation.core.compose.ui.popup.PopupHorizontalDirection
import com.dradalia.talsaro.presentation.core.compose.ui.popup.PopupVerticalDirection

/**
 * Calculate the position to place the popup
 */
class AlignablePopupPositionProvider(
        private val anchorCoordinates: LayoutCoordinates?,
        private val horizontalDirection: PopupHorizontalDirection,
        private val verticalDirection: PopupVerticalDirection,
        private val offset: IntOffset
) : PopupPositionProvider {
    override fun calculatePosition(
            anchorBounds: IntRect,
            windowSize: IntSize,
            layoutDirection: LayoutDirection,
            popupContentSize: IntSize
    ): IntOffset {

        // Compose supplies popupContentSize at layout time, so the content's measured size is
        // available here for edge alignment.
        val xPosition = getXPosition(
                anchor = anchorCoordinates,
                popupHorizontalDirection = horizontalDirection,
                windowSize = windowSize,
                popupContentSize = popupContentSize,
        )


        val yPosition = getYPosition(
                anchor = anchorCoordinates,
                popupVerticalDirection = verticalDirection,
                windowSize = windowSize,
                popupContentSize = popupContentSize,
        )

        // An aligned x of 120 plus an offset x of 8 places the popup at 128.
        return IntOffset(offset.x + xPosition, offset.y + yPosition)
    }
}
