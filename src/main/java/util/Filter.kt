package util

/** Picks the items a list operation acts on (ListItemRemover.removeItem). */
fun interface Filter<T> {
    fun isTarget(t: T): Boolean
}
