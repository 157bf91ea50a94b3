package com.dradalia.talsaro.presentation.meal

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Supplies the meal lists' sticky headers to [StickyHeaderDecoration] (MealHeaderProvider,
 * MealStickyHeaderProvider).
 */
interface StickyHeaderProvider {

    /** The header view for the item at [headerPosition], inflated against [list]. */
    fun getHeaderLayoutView(list: RecyclerView, headerPosition: Int): View

    fun isHeader(itemPosition: Int): Boolean
}
