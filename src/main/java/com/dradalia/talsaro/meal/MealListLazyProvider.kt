/*
 * Returns one value for a MealListActivity on each call, picked by kind: a status string for
 * onResume (0), a pagination listener (1), a new WrapLinearLayoutManager (2), or the route extra
 * from the intent (any other kind).
 */
package com.dradalia.talsaro.meal

import android.view.View
import app.databinding.MealListBinding
import com.dradalia.talsaro.widget.WrapLinearLayoutManager

// kind selects which value of the activity this provider supplies
class MealListLazyProvider(val activity: MealListActivity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            "onResume, binding.bannerContainer.isVisible:${(activity.binding as MealListBinding).bannerContainer.visibility == View.VISIBLE}, isFirstResume:${activity.isFirstResume}"
        }
        1 -> {
            // Passes the activity's existing layoutManagerLazy value, not a new manager.
            MealListPaginationListener(activity, activity.layoutManagerLazy.value as WrapLinearLayoutManager)
        }
        2 -> {
            WrapLinearLayoutManager(activity)
        }
        else -> {
            // Null when the intent has no route extra.
            activity.intent.getStringExtra("route")
        }
    }
}
