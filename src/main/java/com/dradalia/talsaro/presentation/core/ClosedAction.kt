/*
 * Wraps an optional no-argument callback, and toString labels it Closed.
 */
package com.dradalia.talsaro.presentation.core

data class ClosedAction(
    val listener: (() -> Unit)? = null,
) {
    override fun toString(): String = "Closed(listener=$listener)"
}
