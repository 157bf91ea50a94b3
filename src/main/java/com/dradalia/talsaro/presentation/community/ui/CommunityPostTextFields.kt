/*
 * Renders the title and body inputs of the post-writing screen and keeps the caret visible above
 * the soft keyboard inside a shared ScrollState. Each composable holds its own TextFieldValue,
 * sends plain text upward through its change callback and shows an error line while its error
 * state is non-null. After every text layout it reads the caret rectangle and turns it into a
 * position relative to the viewport, using the column's offset and the current scroll. It then
 * asks getAnimateScrollValue for a target scroll and animates to it in a coroutine.
 */
package com.dradalia.talsaro.presentation.community.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Column

import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.community.post.write.ErrorState
import com.dradalia.talsaro.presentation.core.compose.extensions.noRippleClickable
import com.dradalia.talsaro.presentation.core.compose.extensions.toSp
import textfield.CustomTextField
import kotlinx.coroutines.launch

/*****************************************************************************************
 해당 파일은 글 작성에서 사용하는 제목과 내용 입력 UI+로직이 포함된 파일이다.
 *****************************************************************************************/
@Composable
fun PostTitle(
    title: State<String>,
    titleError: State<ErrorState?>,
    scrollState: ScrollState,
    onTitleChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val focusManager = LocalFocusManager.current
    // Tracks whether the title field has focus, and so picks the IME action: Next only while the
    // field is focused, Default otherwise.
    var focusedListener by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // Screen height in pixels minus the keyboard's bottom inset, read on each composition, is the
    // lowest y the caret may reach.
    val cursorOffsetHeight = with(LocalDensity.current) {
        LocalConfiguration.current.screenHeightDp.dp.toPx() - WindowInsets.ime.asPaddingValues()
            .calculateBottomPadding().toPx()
    }

    // Seeded once from title.value. Later outside changes to title do not replace it; only
    // onValueChange does, and that keeps the selection the scroll logic reads.
    var textFieldValue by remember {
        mutableStateOf(TextFieldValue(title.value))
    }
    var parentOffset by remember { mutableFloatStateOf(0f) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.onGloballyPositioned {
            // Y of this column inside its parent, refreshed on every placement. It is added to the
            // field-local caret bottom to place the caret within the scrolled content.
            parentOffset = it.positionInParent().y
        }
    ) {
        // The Next action moves focus downward, to the next focusable below this field.
        CustomTextField(
            textFieldValue = textFieldValue,
            textColor = colorResource(id = R.color.n700),
            fontSize = 18.dp.toSp(),
            fontWeight = FontWeight.W700,
            lineHeight = 24.dp.toSp(),
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged {
                    focusedListener = it.isFocused
                },
            onValueChange = {
                onTitleChange(it.text)
                textFieldValue = it
            },
            placeholder = {
                Text(text = stringResource(id = R.string.community_post_title_hint))
            },
            keyboardOptions = KeyboardOptions(imeAction = if (focusedListener) ImeAction.Next else ImeAction.Default),
            keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
            onTextLayout = { layoutResult ->
                val cursorRect = layoutResult.getCursorRect(textFieldValue.selection.end)
                coroutineScope.launch {
                    // Caret y relative to the viewport is parentOffset plus caret bottom minus
                    // scroll; for example, offset 300, caret bottom 48 and scroll 100 give 248.
                    // The caret height serves as the margin. A new coroutine is launched on every
                    // layout pass.
                    scrollState.animateScrollTo(
                        getAnimateScrollValue(
                            (parentOffset + cursorRect.bottom).toInt() - scrollState.value,
                            cursorRect.height.toInt(),
                            cursorOffsetHeight.toInt(),
                            scrollState.value,
                            scrollState.maxValue
                        )
                    )
                }
            }
        )
        // Shown only while an error is set. Its args list is spread as the format arguments of the
        // string resource.
        titleError.value?.let {
            Text(
                text = stringResource(
                    it.resource, *it.args.toTypedArray()
                ),
                modifier = Modifier.wrapContentSize(),
                color = colorResource(id = R.color.r500),
                fontSize = 13.dp.toSp(),
                fontWeight = FontWeight.W400
            )
        }
    }
}
/*****************************************************************************************
 해당 파일은 글 작성에서 사용하는 제목과 내용 입력 UI+로직이 포함된 파일이다.
 *****************************************************************************************/
@Composable
fun PostContents(
    contents: State<String>,
    contentsError: State<ErrorState?>,
    scrollState: ScrollState,
    onContentsChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val coroutineScope = rememberCoroutineScope()
    // Attached to the text field below, so a tap on the column can move focus into it.
    val focusRequester = remember {
        FocusRequester()
    }
    var focusedListener by remember { mutableStateOf(false) }
    val keyboardController = LocalSoftwareKeyboardController.current
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    val cursorOffsetHeight = with(density) {
        configuration.screenHeightDp.dp.toPx() - WindowInsets.ime.asPaddingValues()
            .calculateBottomPadding().toPx()
    }
    var textFieldValue by remember {
        mutableStateOf(TextFieldValue(contents.value))
    }
    var parentOffset by remember { mutableFloatStateOf(0f) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .noRippleClickable {
                // A tap anywhere in the column, including blank space under short text, focuses
                // the field and opens the keyboard. keyboardController may be null, hence the safe
                // call.
                focusRequester.requestFocus()
                keyboardController?.show()
            }
            .onGloballyPositioned {
                // Same offset bookkeeping as in PostTitle, combined with the caret rectangle in
                // onTextLayout.
                parentOffset = it.positionInParent().y
            }
    ) {
        // Same caret-following logic as the title field, but with no keyboard actions and the IME
        // choice inverted: Default while focused, Next otherwise.
        CustomTextField(
            textFieldValue = textFieldValue,
            textColor = colorResource(id = R.color.n700),
            fontSize = 16.dp.toSp(),
            fontWeight = FontWeight.W400,
            lineHeight = 24.dp.toSp(),
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .onFocusChanged {
                    // Drives the IME action chosen in keyboardOptions below.
                    focusedListener = it.isFocused
                },
            onValueChange = {
                onContentsChange(it.text)
                textFieldValue = it
            },
            placeholder = {
                Text(text = stringResource(id = R.string.community_post_contents_hint))
            },
            keyboardOptions = KeyboardOptions(imeAction = if (focusedListener) ImeAction.Default else ImeAction.Next),
            onTextLayout = { layoutResult ->
                val cursorRect = layoutResult.getCursorRect(textFieldValue.selection.end)
                coroutineScope.launch {
                    scrollState.animateScrollTo(
                        getAnimateScrollValue(
                            (parentOffset + cursorRect.bottom).toInt() - scrollState.value,
                            cursorRect.height.toInt(),
                            cursorOffsetHeight.toInt(),
                            scrollState.value,
                            scrollState.maxValue
                        )
                    )
                }
            }
        )
        // Error line under the body, with resource args spread the same way as for the title.
        contentsError.value?.let {
            Text(
                text = stringResource(
                    it.resource, *it.args.toTypedArray()
                ),
                modifier = Modifier.wrapContentSize(),
                color = colorResource(id = R.color.r500),
                fontSize = 13.dp.toSp(),
                fontWeight = FontWeight.W400
            )
        }
    }
}

// Scroll so the cursor stays between the top margin and the visible bottom (above the keyboard).
internal fun getAnimateScrollValue(
    cursorY: Int,
    margin: Int,
    visibleBottom: Int,
    currentScroll: Int,
    maxScroll: Int
): Int {
    // The caret is closer to the viewport top than one caret height, so scroll up until its bottom
    // sits at twice the margin. For example, scroll 500, cursorY 30 and margin 60 give 500 + 30 -
    // 120 = 410, which moves the caret down by 90 to 120.
    if (cursorY < margin) {
        return (currentScroll + cursorY - margin * 2).coerceIn(0, maxScroll)
    }
    // The caret is on screen and at least one margin above visibleBottom, so the current scroll is
    // kept and typing in mid-view does not move the page.
    if (cursorY <= visibleBottom) {
        val distance = visibleBottom - cursorY
        if (distance < 0 || distance >= margin) {
            return currentScroll
        }
    }
    // The caret is below visibleBottom or within one margin of it, so scroll down just far enough
    // to leave it one margin above. For example, visibleBottom 1500, cursorY 1480, margin 60 and
    // scroll 200 give 240, lifting the caret by 40 to 1440. Results are clamped to 0..maxScroll,
    // so near the end of the content the caret may still sit low.
    return (cursorY - visibleBottom + currentScroll + margin).coerceIn(0, maxScroll)
}
