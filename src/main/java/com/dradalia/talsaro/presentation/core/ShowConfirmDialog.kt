/*
 * ToolbarEvent for a confirm dialog: title (nullable), content and confirm must be given, and the
 * other settings default to null.
 */
package com.dradalia.talsaro.presentation.core

data class ShowConfirmDialog(
    val title: CharSequence?,
    val content: CharSequence,
    val confirm: ConfirmAction,
    val cancel: CancelAction? = null,
    val closed: ClosedAction? = null,
    val cancellable: Cancelable? = null,
    val titleColor: Int? = null,
    val colorCancel: Int? = null
) : ToolbarEvent()
