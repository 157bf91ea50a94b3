/*
 * Lazy-list item that shows PopularToggle only when state.visibleOrder is true; a null state
 * renders nothing. The wrapping Box passes positionState to a HeightReporter through
 * onGloballyPositioned. Toggle presses go to a CommunityHomeLambda2 built from onPopularClick and
 * onCategorySelected.
 */
package com.dradalia.talsaro.presentation.community.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.runtime.MutableState

class PopularSectionItem(
    @JvmField val state: CategoryUiModel?,
    @JvmField val positionState: MutableIntState,
    @JvmField val onPopularClick: MutableState<Boolean>,
    @JvmField val onCategorySelected: (CommunityHomeEvent) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override operator fun invoke(
        `$this$item`: LazyItemScope,
    ) {
        // A null state or a null isPopularSelected counts as not selected. rememberUpdatedState
        // keeps the latest value readable inside the Box content.
        val popularSelectedState: State<Boolean> =
            rememberUpdatedState(state?.isPopularSelected == true)
        if (state?.visibleOrder == true) {
            val onPositioned = remember(positionState) { HeightReporter(positionState, 1) }
            Box(Modifier.onGloballyPositioned(onPositioned), contentAlignment = Alignment.TopStart) {
                val popularSelected = popularSelectedState.value
                // Both handlers are remembered against their inputs, so recompositions reuse the
                // same instances until positionState or the two callbacks change.
                val onToggle = remember(onPopularClick, onCategorySelected) {
                    CommunityHomeLambda2(6, onPopularClick, onCategorySelected)
                }
                PopularToggle(popularSelected) { onToggle(it) }
            }
        }
    }
}
