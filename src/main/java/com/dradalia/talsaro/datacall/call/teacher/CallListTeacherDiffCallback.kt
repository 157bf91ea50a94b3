/*
 * Decides whether two rows of the teacher call list are the same entry and whether their content
 * changed. Teacher rows are matched by the id of their EmploymentKinoModel data, and admin rows by
 * the id of their AdminModel data. Any other row matches by view type alone for identity, and by
 * plain equality for content.
 */
package com.dradalia.talsaro.datacall.call.teacher

import com.talsaro.data.model.admin.AdminModel
import com.talsaro.data.model.datacall.call.EmploymentKinoModel
import com.dradalia.talsaro.widget.recyclerview.DiffCallback
import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModel.CallListTeacherItem

class CallListTeacherDiffCallback : DiffCallback<CallListTeacherItem> {
    override fun OnItemsTheSame(
        oldItem: CallListTeacherItem,
        newItem: CallListTeacherItem
    ): Boolean {
        // Only the old item's view type picks the branch. If a cast fails on both sides, both ids
        // are null and the rows count as the same.
        when (oldItem.viewType) {
            CallListTeacherViewModel.CallListTeacherItem.ViewType.TYPE_TEACHER -> {
                return (oldItem.data as? EmploymentKinoModel)?.id == (newItem.data as? EmploymentKinoModel)?.id

            }

            CallListTeacherViewModel.CallListTeacherItem.ViewType.TYPE_ADMIN -> {
                return (oldItem.data as? AdminModel)?.id == (newItem.data as? AdminModel)?.id

            }

            else -> {
                return oldItem.viewType == newItem.viewType
            }
        }
    }

    override fun OnContentsTheSame(
        oldItem: CallListTeacherItem,
        newItem: CallListTeacherItem
    ): Boolean {

        // Both rows must share the type. Admin and teacher content is judged by id alone, so other
        // changed fields do not mark the row changed.
        if (oldItem.viewType == CallListTeacherViewModel.CallListTeacherItem.ViewType.TYPE_ADMIN
            && newItem.viewType == CallListTeacherViewModel.CallListTeacherItem.ViewType.TYPE_ADMIN
        ) {
            return (oldItem.data as? AdminModel)?.id == (newItem.data as? AdminModel)?.id
        } else if (oldItem.viewType == CallListTeacherViewModel.CallListTeacherItem.ViewType.TYPE_TEACHER
            && newItem.viewType == CallListTeacherViewModel.CallListTeacherItem.ViewType.TYPE_TEACHER
        ) {
            return (oldItem.data as? EmploymentKinoModel)?.id == (newItem.data as? EmploymentKinoModel)?.id
        }
        // Mixed or other types fall back to the item's equals.
        return oldItem == newItem
    }
}
