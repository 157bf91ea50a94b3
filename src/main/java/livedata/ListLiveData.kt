package livedata

import androidx.lifecycle.MutableLiveData

/**
 * LiveData of a list whose items can be replaced one at a time; each change publishes a new list,
 * so list adapters see the change.
 */
class ListLiveData<T> : MutableLiveData<ArrayList<T>>() {

    /** Replaces the item at [index]; nothing happens while no list is set. */
    operator fun set(index: Int, item: T) {
        val list = value ?: return
        value = ArrayList(list).also { it[index] = item }
    }
}
