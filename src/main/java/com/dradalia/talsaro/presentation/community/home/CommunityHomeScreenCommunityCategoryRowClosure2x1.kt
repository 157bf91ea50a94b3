/*
 * Scrolls the category row to the item at positionCategory with an animated scroll; the coroutine
 * scope that is passed in is not used.
 */
package com.dradalia.talsaro.presentation.community.home

import androidx.compose.foundation.lazy.LazyListState
import community.model.CommunityCategoryModel
import kotlinx.coroutines.CoroutineScope

internal class CommunityHomeScreenCommunityCategoryRowClosure2x1(
    private val positionCategory: Int,
    private val categoryList: List<CommunityCategoryModel>,
    private val categoryLazyListState: LazyListState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An index outside the list, such as -1 or 5 for a three-item list, is skipped, so no
        // scroll is attempted.
        if (positionCategory in categoryList.indices) {
            categoryLazyListState.animateScrollToItem(positionCategory)
        }
    }
}
