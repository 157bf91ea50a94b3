/*
 * Draws the lazy-list row at a given index as a CategoryItem for that category. The row is
 * selected when its id equals selectedCategory's current value, and enabled only when the
 * category's permission allows writing. A click passes the row's own category model to
 * onItemClick.
 */
package com.dradalia.talsaro.presentation.community.post.write

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.dradalia.talsaro.presentation.community.ui.CategoryItem
import community.model.CommunityCategoryModel

class CommunityPostWriteScreenCarouselCategoriesLambdaLambdaInlinedItemsDefaultClosure51x50x4(
    val items: List<CommunityCategoryModel>,
    val selectedCategory: State<Long?>,
    val onItemClick: (CommunityCategoryModel) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val categoryModel = items.get(index)
        // Reading the State value inside the composable makes the row recompose when the selection
        // changes.
        val isSelected = selectedCategory.value == categoryModel.id
        CategoryItem(
            model = categoryModel,
            isSelected = isSelected,
            isEnabled = categoryModel.permission.canWrite,
            onItemClick = { onItemClick(categoryModel) }
        )
    }
}
