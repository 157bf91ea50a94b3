/*
 * ToolbarEvent for a delete dialog; data-class equality compares the confirmed lambda by
 * reference.
 */
package com.dradalia.talsaro.presentation.core

data class ShowDeleteDialog(
    val title: CharSequence?,
    val content: CharSequence,
    val confirmed: () -> Unit
) : ToolbarEvent()
