package com.sendbird.calls.internal.util

/**
 * Adds element unless it is null.
 */
internal fun <T> MutableCollection<T>.addIfNotNull(element: T?) {
    if (element != null) add(element)
}

/**
 * Removes the first element that matches, if any.
 */
internal fun <T> MutableList<T>.removeIfExists(predicate: (T) -> Boolean) {
    val index = indexOfFirst(predicate)
    if (index >= 0) removeAt(index)
}
