/*
 * Holds the data for one toast: an optional icon id, an optional message, and how long it stays
 * shown.
 */
package com.dradalia.talsaro.presentation.core.compose.ui.toast

data class ToastModel(val icon: Int?, val message: CharSequence?, val duration: Long)
