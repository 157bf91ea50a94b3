/*
 * Handles clicks in the class picker's expandable list, where item 0 is an "all" header and items
 * from 1 on are single classes. With kind 0 the clicked view's tag only becomes the adapter's
 * selected header child. Otherwise the tag is a group index whose check is toggled and then kept
 * in step with the header: group 0 is expanded when every class is checked and collapsed
 * otherwise. Each path ends with notifyDataSetChanged so the list redraws.
 */
package com.dradalia.talsaro.presentation.popup

import android.view.View

class ClassGroupClickListener(
    val adapter: ClassExpandableAdapter,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 0) {
            adapter.selectedHeaderChildIndex = v.tag as Int
            adapter.notifyDataSetChanged()
            return
        }
        val index = v.tag as Int
        val group = adapter.getGroup(index)
        val wasChecked = group.isChecked()
        val nextChecked = wasChecked.not()
        group.checked = nextChecked
        val groupList = adapter.items
        val expListView = adapter.listView
        if (index != 0) {
            // 첫 번째(전체) 항목을 제외한 모든 항목이 체크되었는지 확인
            val size = groupList.size
            var i = 1
            while (true) {
                if (i >= size) {
                    break
                }
                if (groupList[i].isChecked().not()) {
                    break
                } else {
                    i++
                }
            }
            // The loop stops at the first unchecked item. For example, with 4 items and item 2
            // unchecked, i stops at 2, so the result is false.
            val isAllCheckedChild = i >= size
            if (groupList[0].checked != isAllCheckedChild) {
                // If the header matched its children before the click, only the clicked item can
                // cause this mismatch, so nextChecked equals isAllCheckedChild here.
                groupList[0].checked = nextChecked
                if (isAllCheckedChild) {
                    adapter.selectedHeaderChildIndex = 0
                    expListView.expandGroup(0)
                    expListView.smoothScrollToPosition(0)
                } else {
                    adapter.selectedHeaderChildIndex = 1
                    expListView.collapseGroup(0)
                }
            }
        } else {
            if (!wasChecked) {
                adapter.selectedHeaderChildIndex = 0
                expListView.expandGroup(0)
            } else {
                adapter.selectedHeaderChildIndex = 1
                expListView.collapseGroup(0)
            }
            var i = 1
            val size = groupList.size
            while (i < size) {
                // Checking or unchecking the header gives every class the same state.
                groupList[i].checked = nextChecked
                i++
            }
        }
        adapter.notifyDataSetChanged()
    }
}
