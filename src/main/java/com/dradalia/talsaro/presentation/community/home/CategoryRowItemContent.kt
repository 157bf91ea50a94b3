/*
 * Renders one category chip in a lazy row as a composable function object. It looks up the
 * category at the item index and marks it selected when that index equals selectedIndex. It then
 * passes in a click handler that is remembered per categories list and callback.
 */
package com.dradalia.talsaro.presentation.community.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.dradalia.talsaro.presentation.community.ui.CategoryItem
import community.model.CommunityCategoryModel

internal class CategoryRowItemContent(
    private val categories: List<CommunityCategoryModel>,
    private val selectedIndex: Int,
    private val onCategoryClick: (CommunityCategoryModel) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        items: LazyItemScope,
        index: Int
    ) {
        // Throws IndexOutOfBoundsException when index falls outside categories.
        val category = categories[index]
        // Keyed on categories and onCategoryClick, so the handler is rebuilt only when one of them
        // changes, not on every recomposition.
        val onClick = remember(categories, onCategoryClick) {
            CommunityHomeLambda2(5, categories, onCategoryClick)
        }
        CategoryItem(
            category,
            selectedIndex == index,
            true,
            { onClick(it) }
        )

    }
}
