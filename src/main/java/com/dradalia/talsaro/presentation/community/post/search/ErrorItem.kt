/*
 * Draws a full-size error state inside a lazy list item, with a fixed localized page-load message
 * and a retry action.
 */
package com.dradalia.talsaro.presentation.community.post.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dradalia.talsaro.presentation.community.ui.ErrorStateView
import com.dradalia.talsaro.StringResourceIds

class ErrorItem(
    private val onRetry: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        val message = stringResource(StringResourceIds.community_error_page_load)
        // fillParentMaxSize is only reachable through the item scope, so the modifier is built
        // with p1 as its receiver.
        val modifier = with(p1) { Modifier.fillParentMaxSize() }
        val retryAction = remember(onRetry) { onRetry }
        ErrorStateView(
            message,
            modifier,
            retryAction
        )
    }
}
