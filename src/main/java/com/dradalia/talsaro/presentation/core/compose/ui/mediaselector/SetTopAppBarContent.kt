/*
 * Draws a top app bar action labelled by R.string.select in the n700 color. Its opacity follows
 * the selection list, and every click sends ResizePhotosIntent through onAction.
 */
package com.dradalia.talsaro.presentation.core.compose.ui.mediaselector

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.talsaro.data.model.common.ImageInfo
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.compose.ui.appbar.TopAppBarActionItem

/**
 * 상단 바의 '선택' 액션. 선택된 항목이 없으면 글자색을 흐리게 표시한다.
 */
internal class SetTopAppBarContent(
    private val selectedList: State<List<*>?>,
    private val onAction: (MediaSelectIntent) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Reading selectedList.value here ties this composable to that state, so the alpha changes
        // on recomposition.
        TopAppBarActionItem(
            text = stringResource(R.string.select),
            color = colorResource(R.color.n700)
                .copy(
                    alpha = if (!selectedList.value.isNullOrEmpty()) 1f
                    else .52f
                ),
            onClickAction = { onAction(ResizePhotosIntent) },
        )
    }
}
