package textfield

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.TextUnit

/**
 * Overload for callers that need selection or composition state, line height or layout callbacks.
 */
@Composable
fun CustomTextField(
    textFieldValue: TextFieldValue,
    textColor: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight,
    lineHeight: TextUnit = TextUnit.Unspecified,
    onValueChange: (TextFieldValue) -> Unit,
    placeholder: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    keyboardActions: KeyboardActions = KeyboardActions(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    singleLine: Boolean = false,
) {
    // Positional arguments map to TextStyle's leading parameters in order (color, fontSize,
    // fontWeight), so reordering these three changes their meaning.
    val textStyle = TextStyle(
        textColor,
        fontSize,
        fontWeight,
        lineHeight = lineHeight
    )

    // Always enabled here; only the String overload exposes an enabled flag.
    BasicTextField(
        value = textFieldValue,
        onValueChange = { onValueChange(it) },
        modifier = modifier,
        enabled = true,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = { onTextLayout(it) },
        decorationBox = { innerTextField ->
            // Shows the placeholder while the field is empty
            Box {
                // Checks the caller's value rather than the field's internal state, so the
                // placeholder follows whatever value the caller passes back through onValueChange.
                if (textFieldValue.text.isEmpty()) {
                    placeholder()
                }
                // The placeholder is drawn first, so the inner text field sits above it in the Box
                // and keeps the cursor visible over it.
                innerTextField()
            }
        }
    )
}

@Composable
fun CustomTextField(
    text: String,
    textColor: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight,
    onValueChange: (String) -> Unit,
    placeholder: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
    enabled: Boolean = true,
) {
    val textStyle = TextStyle(
        textColor,
        fontSize,
        fontWeight
    )

    // The String overload carries no selection or composition, so the cursor position is managed
    // by BasicTextField itself.
    BasicTextField(
        value = text,
        onValueChange = { onValueChange(it) },
        modifier = modifier.wrapContentHeight(),
        enabled = enabled,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        decorationBox = { innerTextField ->
            // Shows the placeholder while the field is empty
            Box {
                if (text.isEmpty()) {
                    placeholder()
                }
                innerTextField()
            }
        }
    )
}
