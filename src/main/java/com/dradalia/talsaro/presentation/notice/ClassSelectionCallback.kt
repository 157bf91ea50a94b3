/*
 * Receives the result of a class picker as a two-argument function. For fIndex 0 it rewrites the
 * activity's selection: it sets the center flag, replaces the selected ids, looks up their names
 * and refreshes the class list. Any other fIndex treats the target as another
 * ClassSelectionCallback and forwards both arguments to it unchanged.
 */
package com.dradalia.talsaro.presentation.notice

class ClassSelectionCallback(private val target: Any?, val fIndex: Int) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when(fIndex) {
            0 -> {
                val centerNotice = p2 as Boolean
                val checkedClassList = p1 as ArrayList<Long>

                val centerTarget = target as NoticeWriteActivity
                centerTarget.centerNotice = centerNotice
                // Both lists are emptied first so that ids and names stay aligned by position for
                // the view holders.
                centerTarget.selectedClassIds.clear()
                centerTarget.selectedClassNames.clear()
                if (!checkedClassList.isEmpty()) {
                    centerTarget.selectedClassIds.addAll(checkedClassList)
                    centerTarget.updateUISelectClassesLayout(false)
                } else {
                    centerTarget.updateUISelectClassesLayout(true)
                }
                // Names are looked up only for the ids just stored; a null result leaves the name
                // list empty.
                val classNameList = centerTarget.classListRepository.getClassNameList(centerTarget.selectedClassIds)
                if (classNameList != null) {
                    centerTarget.selectedClassNames.addAll(classNameList)
                }
                centerTarget.classAdapter.notifyDataSetChanged()
            }
            else -> {
                // Forwards the selection to the wrapped callback
                val success: Boolean = p2 as Boolean
                val classIds: ArrayList<String> = p1 as ArrayList<String>
                (target as ClassSelectionCallback).invoke(classIds, success)

            }
        }

    }

}
