/*
 * Draws an optional placeholder behind the inner text field inside a full-width box. The
 * placeholder depends only on the fixed hint string, not on what the user types.
 */
package textfield

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Decoration box that shows the placeholder while the hint text is empty.
class HintedTextFieldDecorator(
    private val hint: String,
    private val placeholder: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // Both children align start and vertically centered, so they overlap.
        Box(modifier = Modifier.fillMaxWidth().wrapContentHeight(), contentAlignment = Alignment.CenterStart) {
            // Checks the constructor's hint, not the field's current text.
            if (hint.length == 0) {
                placeholder()
            }
            // Drawn last, so it sits above the placeholder.
            innerTextField()
        }
    }
}
