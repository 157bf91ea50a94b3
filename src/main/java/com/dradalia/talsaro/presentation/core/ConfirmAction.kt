/*
 * Optional label resource and String callback for a confirm action.
 */
package com.dradalia.talsaro.presentation.core

data class ConfirmAction(val resText: Int? = null, val listener: ((String) -> Unit)? = null)
{
    override fun toString(): String = "Confirm(resText=$resText, listener=$listener)"
}
