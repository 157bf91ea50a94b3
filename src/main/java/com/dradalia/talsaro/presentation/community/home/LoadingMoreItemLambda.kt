/*
 * Stateless composable list item that draws LoadingMoreIndicator and ignores its LazyItemScope.
 * One object instance serves every such item.
 */
package com.dradalia.talsaro.presentation.community.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dradalia.talsaro.presentation.community.ui.LoadingMoreIndicator

internal object LoadingMoreItemLambda : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        LoadingMoreIndicator()
    }
}
