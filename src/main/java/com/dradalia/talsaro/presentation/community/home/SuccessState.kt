/*
 * CategoryState holding the category UI model and the category list, which defaults to empty.
 */
package com.dradalia.talsaro.presentation.community.home

import community.model.CommunityCategoryModel

internal data class SuccessState(
    val categoryUiModel: CategoryUiModel,
    val categoryList: List<CommunityCategoryModel> = arrayListOf()
) : CategoryState() {
    /**
     * Prints as Success rather than the class name, listing both fields.
     */
    override fun toString(): String =
        "Success(categoryUiModel=$categoryUiModel, categoryList=$categoryList)"
}
