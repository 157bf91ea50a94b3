/*
 * Provides a no-argument callback whose behaviour is picked by actionType. target and value are
 * untyped and are cast only when the callback is invoked, so the caller must pass the matching
 * types or a ClassCastException is thrown.
 */
package com.dradalia.talsaro.presentation.community.home

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CommunityHomeAction(
    private val actionType: Int,
    private val target: Any,
    private val value: Any
) : () -> Unit {
    override fun invoke() {
        when (actionType) {
            // Type 0 launches a coroutine in the given scope that works on the LazyListState.
            0 -> {
                val scope = target as CoroutineScope
                val listState = value as LazyListState
                scope.launch(block = CommunityHomeScreenCommunityHomeScreenClosure5x1x1(listState))
            }
            else -> {
                // Any other type resets the category tab to InitCategory and then closes the tab
                // menu.
                val onUpdateCategoryTab = target as (InitCategory) -> Unit
                val showTabMenu = value as androidx.compose.runtime.MutableState<Boolean>
                onUpdateCategoryTab(InitCategory)
                showTabMenu.value = false
            }
        }
    }
}
