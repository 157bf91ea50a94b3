package com.dradalia.talsaro.presentation.community.post.write

import community.model.CommunityCategoryModel
import kotlin.Unit
import kotlin.jvm.functions.Function1

/**
 * Binds one category to a shared selection callback.
 */
public final class CategorySelectHandler(
    _onSelected: Function1<Long?, Unit>,
    @JvmField val category: CommunityCategoryModel,
) : Function1<CommunityCategoryModel, Unit> {
    @JvmField val onSelected: Function1<Long?, Unit>

    init {
        this.onSelected = _onSelected
    }

    // Reports the id of the category captured at construction, not of the argument.
    override fun invoke(it: CommunityCategoryModel) {
        // The id may be null, since the callback takes Long?.
        this.onSelected.invoke(this.category.id)
    }
}
