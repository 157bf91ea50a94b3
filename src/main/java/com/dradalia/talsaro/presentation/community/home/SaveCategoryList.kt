/*
 * Home effect that carries a list of CommunityCategoryModel values to save.
 */
package com.dradalia.talsaro.presentation.community.home

import community.model.CommunityCategoryModel

internal data class SaveCategoryList(
    val categoryList: List<CommunityCategoryModel>,
) : HomeEffect()
