package com.dradalia.talsaro.presentation.core

/** A confirm dialog the view model asks the screen to show: texts, the buttons' actions, whether it can be cancelled, colours. */
data class ShowDialogData(
    val title: CharSequence?,
    val content: CharSequence,
    val confirm: ConfirmAction,
    val cancel: CancelAction?,
    val closed: ClosedAction?,
    val cancellable: Cancelable?,
    val titleColor: Int?,
    val colorCancel: Int?,
)
