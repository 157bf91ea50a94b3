package io.channel.plugin.android.extension

/**
 * This list with [element] appended when it is not null; this list itself otherwise.
 */
internal fun <T> List<T>.plusIfNotNull(element: T?): List<T> =
    if (element == null) this else this + element
