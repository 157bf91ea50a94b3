/*
 * Every instance reads and writes the one shared EmploymentListHolder.employmentList.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.employments.EmploymentModel

class EmploymentStoreImpl : EmploymentListStore {
    override fun setList(list: ArrayList<EmploymentModel>) {
        // The copy comes first because the caller may pass the holder's own list, and clear()
        // would empty it.
        val newItems = list.toList()
        clear()
        EmploymentListHolder.employmentList.addAll(newItems)
    }

    override fun clear() {
        EmploymentListHolder.employmentList.clear()
    }

    override fun isEmpty(): Boolean = EmploymentListHolder.employmentList.isEmpty()

    /**
     * Returns the live shared list, so changes made to it affect every reader.
     */
    override fun getList(): ArrayList<EmploymentModel> = EmploymentListHolder.employmentList

    /**
     * Returns null when nothing is stored. Otherwise it returns approved entries for centerId,
     * which may be empty.
     */
    override fun getApprovedList(centerId: Long): List<EmploymentModel>? {
        val localList = when {
            EmploymentListHolder.employmentList.isNotEmpty() -> EmploymentListHolder.employmentList
            else -> null
        }

        return localList?.filter { employee ->
            employee.isApproved && centerId == employee.centerId
        }
    }
}
