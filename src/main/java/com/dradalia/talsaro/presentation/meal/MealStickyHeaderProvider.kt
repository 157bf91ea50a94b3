/*
 * Delegates sticky header views to the activity's meal adapter. Because isHeader returns true,
 * every list position is treated as a header.
 */
package com.dradalia.talsaro.presentation.meal

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MealStickyHeaderProvider(private val activity: MealReadActivity) : StickyHeaderProvider {
    override fun getHeaderLayoutView(list: RecyclerView, headerPosition: Int): View {
        return activity.mealListAdapter.getHeaderView(list, headerPosition)
    }

    override fun isHeader(itemPosition: Int): Boolean {
        return true
    }
}
