/*
 * Keeps children in a shared list that lookups search by id.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.child.ChildModel
import java.util.concurrent.CopyOnWriteArrayList

object ChildStore {
    internal var childList: CopyOnWriteArrayList<ChildModel> = CopyOnWriteArrayList()

    fun getChildByNo(childNo: Long): ChildModel {
        // When no child matches, this returns ChildModel(-1) instead of null.
        return childList.firstOrNull { it.id == childNo } ?: ChildModel(-1)
    }
}
