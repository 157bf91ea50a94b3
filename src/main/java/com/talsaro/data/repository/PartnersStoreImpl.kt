/*
 * Holds partner item models in one in-memory list that addAll appends to, clear empties and
 * getList returns.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.partner.PartnersItemModel

class PartnersStoreImpl : PartnersItemList {

    val partnersList: ArrayList<PartnersItemModel> = ArrayList()

    /**
     * Appends in the given order, and duplicates are kept because nothing checks for them.
     */
    override fun addAll(list: ArrayList<PartnersItemModel>) {
        partnersList.addAll(list)
    }

    override fun clear() {
        partnersList.clear()
    }

    override fun getList(): ArrayList<PartnersItemModel> {
        return partnersList
    }

    override fun isEmpty(): Boolean {
        return partnersList.isEmpty()
    }
}
