/*
 * Tells the sticky-header decoration that every list position is a header, and has the activity's
 * meal list adapter build the header view for a given position.
 */
package com.dradalia.talsaro.meal

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.presentation.meal.StickyHeaderProvider

class MealHeaderProvider(private val activity: MealListActivity) : StickyHeaderProvider {

    override fun isHeader(position: Int): Boolean {
        return true
    }

    override fun getHeaderLayoutView(list: RecyclerView, position: Int): View {
        return activity.mealListAdapter.getHeaderView(list, position)
    }
}
