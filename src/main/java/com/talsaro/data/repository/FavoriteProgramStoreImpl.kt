/*
 * Keeps favorite program models in one in-memory list that addAll appends to, clear empties and
 * getList hands back.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.afterschool.FavoriteProgramModel

class FavoriteProgramStoreImpl : FavoriteProgramList {

    val favoriteProgramList: ArrayList<FavoriteProgramModel> = ArrayList()

    override fun addAll(list: List<FavoriteProgramModel>) {
        favoriteProgramList.addAll(list)
    }

    override fun clear() {
        favoriteProgramList.clear()
    }

    /**
     * Returns the backing list itself, so the caller's edits change this store's contents.
     */
    override fun getList(): ArrayList<FavoriteProgramModel> {
        return favoriteProgramList
    }

    override fun isEmpty(): Boolean {
        return favoriteProgramList.isEmpty()
    }
}
