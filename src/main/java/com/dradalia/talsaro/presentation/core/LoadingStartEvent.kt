package com.dradalia.talsaro.presentation.core

/** The view model started a call (whichApi names it): the screen shows its progress. */
data class LoadingStartEvent(val whichApi: Int)
