/*
 * Removes in place each list element for which the Filter's isTarget is true, via the iterator.
 */
package util

object ListItemRemover {
    fun <T> removeItem(list: MutableList<T>, comparator: Filter<T>) {
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (comparator.isTarget(item)) {
                iterator.remove()
            }
        }
    }
}
