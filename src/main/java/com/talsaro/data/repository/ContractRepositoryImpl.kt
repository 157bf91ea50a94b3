/*
 * Serves contract data from the list held in ContractListHolder, so every instance of this cache
 * reads and writes that one shared list. Lookups scan it in order, and replacing it clears the
 * list before adding the new items.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.afterschool.ActivityModel
import com.talsaro.data.model.contracts.ContractModel
import util.StringHelper

class ContractRepositoryImpl : ContractCache {

    override fun clear() {
        ContractListHolder.contractList.clear()
    }

    override fun getApprovedActivities(): List<ActivityModel?> {
        return buildList {
            for (item in ContractListHolder.contractList) {
                // Only entries whose isApproved is exactly true count, so null is treated as not
                // approved. Entries whose activity name fails isNotNull are skipped.
                if (item.isApproved == true && StringHelper.isNotNull(item.activityName)) {
                    add(ActivityModel().apply {
                        id = item.activity
                        name = item.activityName
                        image = item.activityImage
                    })
                }
            }
        }
    }

    override fun getContractModel(activity: Long): ContractModel? {
        for (item in ContractListHolder.contractList) {
            // This compares the contract's own id, not its activity field. The first match wins,
            // and null is returned when nothing matches.
            if (item.id == activity)
                return item
        }
        return null
    }

    override fun getInstructorList(): ArrayList<ContractModel> {
        // This is the live shared list, so a caller that changes it changes the cache.
        return ContractListHolder.contractList
    }

    override fun setList(list: ArrayList<ContractModel>) {
        // The copy comes first: if list is the shared list itself, clear would empty it before
        // addAll.
        val newItems = list.toList()
        clear()
        ContractListHolder.contractList.addAll(newItems)
    }
}
