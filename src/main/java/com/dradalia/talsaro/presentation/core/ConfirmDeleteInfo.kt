package com.dradalia.talsaro.presentation.core

/** A delete confirmation the view model asks the screen to show; confirmed runs when the user agrees. */
data class ConfirmDeleteInfo(val title: CharSequence?, val content: CharSequence, val confirmed: () -> Unit)
