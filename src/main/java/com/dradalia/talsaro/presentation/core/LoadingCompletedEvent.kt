package com.dradalia.talsaro.presentation.core

/** The view model's call ended, well or not: the screen closes its progress. */
data class LoadingCompletedEvent(val success: Boolean)
