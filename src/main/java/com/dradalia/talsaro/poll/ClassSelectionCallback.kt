/*
 * Applies a class-selection result to the poll-writing screen. It stores the center-notice flag
 * and replaces the selected ids. It then switches the selection state and refills the class names
 * from ClassListStore before the class list is redrawn.
 */
package com.dradalia.talsaro.poll

import com.talsaro.data.repository.ClassListStore

class ClassSelectionCallback(private val activity: PollWriteActivity) : (ArrayList<Long>, Boolean) -> Unit {

    override fun invoke(selectedClassList: ArrayList<Long>, isCenterNotice: Boolean) {
        val act = activity
        act.isCenterNotice = isCenterNotice

        // Both lists are cleared first, so a new selection replaces the previous one instead of
        // adding to it.
        act.selectedClassIds.clear()
        act.selectedClassNames.clear()

        if (selectedClassList.isNotEmpty()) {
            act.selectedClassIds.addAll(selectedClassList)
            act.updateClassSelectionState(false)
        } else {
            act.updateClassSelectionState(true)
        }

        val classListRepository = act.classListRepository as ClassListStore
        val names = classListRepository.getClassNameList(act.selectedClassIds)
        if (names != null) {
            // Null names are kept as empty strings rather than dropped.
            act.selectedClassNames.addAll(names.map { it.orEmpty() })
        }

        act.classAdapter.notifyDataSetChanged()
    }
}
