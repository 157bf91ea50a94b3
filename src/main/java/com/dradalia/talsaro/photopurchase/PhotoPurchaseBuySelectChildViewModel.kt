/*
 * Builds a sorted list of the children tied to parent roles, then tells the screen either to skip
 * ahead with the only child or to show the list. initialize is the entry point: it reloads the
 * children from the role manager and fires one event, chosen by isSkipSelectChild.
 */
package com.dradalia.talsaro.photopurchase

import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.StableConstants
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.network.model.child.ChildModel
import com.dradalia.talsaro.role.ParentRole

class PhotoPurchaseBuySelectChildViewModel : BaseViewModel() {

    private val children = mutableListOf<ChildModel>()

    private fun loadChildren() {
        val roleList = MyApp.roleManager.roleHeaderList

        // Cleared first so that a repeated initialize call does not add the same children twice.
        children.clear()
        if (roleList.size < 1) {
            return
        }

        // keep only children that have an id and a name that is not blank
        for (role in roleList) {
            if (role is ParentRole && role.child.id != null) {
                val name = role.child.name
                // The trim drops every character up to and including space, so a name made only of
                // such characters counts as blank.
                if (name != null && name.trim { it <= ' ' }.isNotEmpty()) {
                    children.add(role.child)
                }
            }
        }

        children.sortWith(ChildNameComparator())
    }

    // blank names first, the rest by name ignoring case
    class ChildNameComparator(): Comparator<ChildModel> {
        override fun compare(lhs: ChildModel, rhs: ChildModel): Int {
            val lhsName = lhs.name
            if (lhsName == null || lhsName.trim { it <= ' ' }.isEmpty()) { return -1 }
            val rhsName = rhs.name
            if (rhsName == null || rhsName.trim { it <= ' ' }.isEmpty()) { return 1 }
            // Ignores case, so for example "anna" sorts before "Ben".
            return lhsName.compareTo(rhsName, true)
        }
    }

    fun initialize() {
        loadChildren()

        if (isSkipSelectChild()) {
            // first() cannot fail here because the list holds exactly one child.
            fireEvent(MoveNextStep(children.first()))
        } else {
            // With zero children this branch still runs, posting an empty list.
            fireEvent(UpdateListAdapter(children))
        }
    }

    fun isSkipSelectChild(): Boolean {
        return 1 == children.size
    }

    data class UpdateListAdapter(val list: List<ChildModel>) : StableConstants()
    data class MoveNextStep(val childModel: ChildModel) : StableConstants()
    object NavigateToMonthSelect : StableConstants()

}
