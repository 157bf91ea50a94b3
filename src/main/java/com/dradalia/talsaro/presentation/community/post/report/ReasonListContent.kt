/*
 * Builds the lazy list for the report screen: a title row, then one row per reason. Each reason
 * row receives the current selection, the selection callback, the focus and scroll helpers, the
 * list state and the coroutine scope. Each row also receives the shared holders for the chosen
 * reason, the description and the sending flag.
 */
package com.dradalia.talsaro.presentation.community.post.report

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import community.model.CommunityReportTypeModel

/**
 * The holders are shared MutableState objects, so anything a row writes is seen by every reader of
 * the same holders.
 */
internal class ReasonListContent(
    private val reasons: List<CommunityReportTypeModel>,
    private val selectedReason: CommunityReportTypeModel?,
    private val onReasonSelected: (CommunityReportTypeModel) -> Unit,
    private val focusRequester: FocusRequester,
    private val bringIntoViewRequester: BringIntoViewRequester,
    private val onDescriptionChanged: (String) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
    private val selectedReasonHolder: MutableState<CommunityReportTypeModel?>,
    private val descriptionHolder: MutableState<String>,
    private val sendingHolder: MutableState<Boolean>
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {

        scope.item(content = ReasonTitleItem)

        // With key null, rows are keyed by their position. For three reasons the list has four
        // items: the title at index 0 and the reasons at 1 to 3.
        scope.items(
            count = reasons.size,
            key = null,
            contentType = CommunityReportScreenReasonListLambdaLambdaInlinedItemsIndexedDefaultClosure48x47x2(reasons),
            itemContent = CommunityReportScreenReasonListLambdaLambdaInlinedItemsIndexedDefaultClosure48x47x3(
                reasons,
                selectedReason,
                onReasonSelected,
                reasons,
                focusRequester,
                bringIntoViewRequester,
                onDescriptionChanged,
                coroutineScope,
                listState,
                selectedReasonHolder,
                descriptionHolder,
                sendingHolder
            )
        )

    }
}
