/*
 * Keeps activities in a single in-memory ArrayList that every method reads or changes directly, so
 * all callers holding this store share one mutable list.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.afterschool.ActivityModel

class ActivityListStore: ActivityList2 {
    val activities = ArrayList<ActivityModel>()

    override fun add(model: ActivityModel) {
        activities.add(model)
    }

    override fun addAll(list: ArrayList<ActivityModel>) {
        activities.addAll(list)
    }

    override fun clear() {
        activities.clear()
    }

    override fun getActivityName(activityNo: Long): String {
        // Picks the first activity whose id matches, so later duplicates of that id are ignored;
        // it returns an empty string, not null, when nothing matches.
        return activities.find { it.id == activityNo }?.name ?: ""
    }

    override fun getActivityNameArray(): Array<String?>? {
        // An empty store yields null rather than an empty array.
        return if (activities.isEmpty()) null else activities.map { it.name }.toTypedArray()
    }

    /**
     * This returns the live backing list, so changes made by the caller show up in this store.
     */
    override fun getList(): ArrayList<ActivityModel> {
        return activities
    }

    override fun getOrNull(index: Int): ActivityModel? {
        return activities.getOrNull(index)
    }

    override fun isEmpty(): Boolean {
        return activities.isEmpty()
    }

    override fun size(): Int {
        return activities.size
    }


}
