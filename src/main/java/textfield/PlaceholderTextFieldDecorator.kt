package textfield

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue

// Decoration box that shows the placeholder while the field's text is empty.
class PlaceholderTextFieldDecorator(
    private val state: TextFieldValue,
    private val placeholder: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // Checks the state passed at construction, so a new decorator is needed each time the text
        // changes.
        if (state.text.length == 0) {
            placeholder()
        }
        // Without a wrapping Box, the placeholder and field are emitted side by side in the
        // caller's layout.
        innerTextField()
    }
}
