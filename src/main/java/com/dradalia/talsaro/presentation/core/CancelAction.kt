/*
 * Optional label resource and Boolean callback for a cancel action.
 */
package com.dradalia.talsaro.presentation.core

data class CancelAction(val resText: Int? = null, val listener: ((Boolean) -> Unit)? = null)
{
    override fun toString(): String = "Cancel(resText=$resText, listener=$listener)"
}
