/*
 * Decides whether a tap on a favorites-setting group expands it or first loads that group's
 * programs.
 */
package com.dradalia.talsaro.presentation.education

import android.view.View
import android.widget.ExpandableListView
import kotlinx.coroutines.launch

class FavoriteGroupClickListener(private val activity: ASProgramFavoriteSettingActivity) : ExpandableListView.OnGroupClickListener {
    override fun onGroupClick(expandableListView: ExpandableListView?, view: View?, groupPosition: Int, id: Long): Boolean {
        // Returning false lets ExpandableListView expand or collapse the group as usual, once the
        // adapter already holds children for it.
        return if (activity.mAdapter.getChildrenCount(groupPosition) > 0) {
            false
        } else {
            // Programs of this group are not loaded yet: fetch them and consume the click
            activity.apiCoroutineScope.launch(block = ASProgramFavoriteSettingActivityApiCourseProgramListClosure(activity, groupPosition))
            true
        }
    }
}
