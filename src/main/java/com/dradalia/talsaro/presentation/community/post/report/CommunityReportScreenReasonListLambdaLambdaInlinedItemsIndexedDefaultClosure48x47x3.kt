/*
 * Draws one row of the report-reason lazy list: the reason's ReasonItem, then, for the last reason
 * only, either a description text field or a reset of the description, and then an optional
 * divider. Several MutableState objects are passed in and shared with the helpers built here.
 * ReasonItemClickAction gets showInputDescription, which decides whether the text field appears.
 * ReasonDescriptionChangeHandler and the text-layout callback share textFieldValue and isFocusing.
 * Focus is requested once when the field enters composition, and the next text layout while
 * isFocusing is true scrolls the list.
 */
package com.dradalia.talsaro.presentation.community.post.report

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.presentation.core.compose.extensions.toSp
import community.model.CommunityReportTypeModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import textfield.CustomTextField

class CommunityReportScreenReasonListLambdaLambdaInlinedItemsIndexedDefaultClosure48x47x3(
    private val items: List<CommunityReportTypeModel>,
    private val selectedReason: CommunityReportTypeModel,
    private val onItemSelect: (CommunityReportTypeModel) -> Unit,
    private val reasonList: List<CommunityReportTypeModel>,
    private val focusRequester: FocusRequester,
    private val bringIntoViewRequester: BringIntoViewRequester,
    private val onUpdateDescription: (String) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
    private val showInputDescription: MutableState<Boolean>,
    private val textFieldValue: MutableState<TextFieldValue>,
    private val isFocusing: MutableState<Boolean>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Indexes items, not reasonList, so an index outside items throws here.
        val reason: CommunityReportTypeModel = items[index]
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The click action is rebuilt only when one of these four keys changes;
            // showInputDescription is not a key, so the remembered action keeps the state object
            // from the composition that created it.
            val reasonItemClickAction = remember(
                onItemSelect,
                reason,
                index,
                reasonList
            ) {
                ReasonItemClickAction(
                    onItemSelect = onItemSelect,
                    reason = reason,
                    index = index,
                    reasonList = reasonList,
                    showInputDescription = showInputDescription
                )
            }
            ReasonItem(
                selectedItem = selectedReason,
                reasonItem = reason,
                onSelect = reasonItemClickAction
            )
            // Compares the index with reasonList's last index, not items', so only the row at that
            // position can show the description field. For example, with 6 reasons only index 5
            // qualifies.
            if (index == reasonList.lastIndex) {
                if (showInputDescription.value) {
                    // focusRequester lets the LaunchedEffect below move focus into this field, and
                    // bringIntoViewRequester is attached to the same node.
                    val textFieldModifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                        .padding(
                            top = 8.dp,
                            bottom = 48.dp
                        )
                        .focusRequester(focusRequester)
                        .bringIntoViewRequester(bringIntoViewRequester)

                    val textColor = colorResource(ResourceIds2.n700)


                    // Keyed only on onUpdateDescription, so the handler keeps the textFieldValue
                    // and isFocusing states it captured first.
                    val descriptionChangeHandler =
                        remember(onUpdateDescription) {
                            ReasonDescriptionChangeHandler(
                                onUpdateDescription = onUpdateDescription,
                                textFieldValue = textFieldValue,
                                isFocusing = isFocusing
                            )
                        }
                    // After focusing, scroll the list once so the cursor's bottom edge is in view
                    val onBodyTextLayout =
                        remember(
                            coroutineScope,
                            listState
                        ) {
                            { bodyTextLayout: TextLayoutResult ->

                                if (isFocusing.value) {
                                    // Clearing the flag before scrolling means later layouts, such
                                    // as one per keystroke, do not scroll again until something
                                    // sets isFocusing back to true.
                                    isFocusing.value = false

                                    // The cursor rectangle is taken at the selection start in
                                    // text-layout coordinates. Its bottom is truncated by toInt,
                                    // so 120.7 becomes an offset of 120.
                                    val rect =
                                        bodyTextLayout.getCursorRect(textFieldValue.value.selection.start)
                                    // scrollToItem suspends, so it is launched in the passed scope
                                    // rather than run inside the layout callback.
                                    coroutineScope.launch {
                                        // Scrolls to the fixed item index 9, using the cursor's
                                        // bottom as the scroll offset.
                                        listState.scrollToItem(
                                            9,
                                            rect.bottom.toInt()
                                        )
                                    }
                                }
                            }
                        }


                    CustomTextField(
                        value = textFieldValue.value,
                        textColor = textColor,
                        textSize = 15.dp.toSp(),
                        fontWeight = FontWeight.W400,
                        onChangeValue = descriptionChangeHandler,
                        placeHolder = ReportComposableSingletons.lambda2,
                        modifier = textFieldModifier,
                        onTextLayout = onBodyTextLayout
                    )

                    // Keyed on Unit, so focus is requested once each time the field enters
                    // composition. It runs again after the field is hidden and shown again.
                    LaunchedEffect(
                        key1 = Unit,
                        block = {
                            focusRequester.requestFocus()
                        }
                    )
                } else {
                    // While the field is hidden, every composition of the last row clears both the
                    // stored description and the local text value. Text typed earlier is therefore
                    // lost once the field is hidden.
                    onUpdateDescription("")
                    textFieldValue.value = TextFieldValue("")
                }
            }
            // Hides the divider only under the open text field. With 6 reasons and the field
            // shown, index 5 has no divider. With the field hidden, every row, index 5 included,
            // gets one.
            val showDivider = index != reasonList.lastIndex || !showInputDescription.value
            if (showDivider) {
                HorizontalDivider(
                    thickness = 1.dp,
                    color = colorResource(ResourceIds2.n30)
                )
            }
        }
    }
}
