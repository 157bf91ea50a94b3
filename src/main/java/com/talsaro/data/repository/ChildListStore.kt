/*
 * Wraps the shared ChildStore.childList behind ChildList, so every instance reads and changes one
 * list. Lookup by position uses get, while getChildByNo and set match on each child's id.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.child.ChildModel
import util.StringHelper

class ChildListStore : ChildList {

    override fun getList() = ChildStore.childList

    override fun setList(list: ArrayList<ChildModel>) {
        // Copying first keeps the items when the caller passes ChildStore.childList itself, which
        // the clear below would otherwise empty.
        val newItems = list.toList()
        ChildStore.childList.clear()
        ChildStore.childList.addAll(newItems)
    }

    override fun addAll(list: ArrayList<ChildModel>) {
        ChildStore.childList.addAll(list)
    }

    override fun clear() {
        ChildStore.childList.clear()
    }

    override fun get(child_no: Int): ChildModel? =
        ChildStore.childList.getOrNull(child_no)

    override fun size(): Int = ChildStore.childList.size

    /**
     * When no id matches, this returns ChildModel(-1) instead of null.
     */
    override fun getChildByNo(child_no: Long): ChildModel = ChildStore.childList.find {
        child_no == it.id
    } ?: ChildModel(-1)

    /**
     * Returns the first failure in list order: -1 for name, -2 for gender (including "unknown" in
     * any case), -3 for birth date, -4 for parent. It returns 0 if every child passes or the list
     * is empty.
     */
    override fun getCompulsoryData(): Int {
        for (child in ChildStore.childList) {
            if (StringHelper.isNull(child.name) || "." == child.name) {
                return -1
            } else if (StringHelper.isNull(child.gender) || "unknown".equals(
                    child.gender, true
                )
            ) {
                return -2
            } else if (StringHelper.isNull(child.date_birth)) {
                return -3
            } else if (child.parent == null) {
                return -4
            }
        }
        return 0
    }

    override fun set(child_no: Long, child: ChildModel) {
        val index = ChildStore.childList.indexOfFirst {
            child_no == it.id
        }
        if (index > -1) {
            ChildStore.childList[index] = child
        }
    }

    /**
     * Returns the first child with a non-empty enrollment, or null if there is none.
     */
    override fun enforceSelectFirstChild(): ChildModel? =
        ChildStore.childList.firstOrNull {
            it.enrollment.isNotEmpty()
        }

    override fun isEmpty(): Boolean = ChildStore.childList.isEmpty()

    override fun sortChildListByBirthday() {
        if (ChildStore.childList.isNotEmpty()) {
            // sortedWith returns a new list, so the result, in descending date_birth order, is
            // copied back into the shared list.
            ChildStore.childList.sortedWith(
                compareByDescending<ChildModel> { it.date_birth }
            ).let {
                ChildStore.childList.clear()
                ChildStore.childList.addAll(it)
            }
        }
    }
}
