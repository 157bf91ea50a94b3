package com.dradalia.talsaro.presentation.core

/** Close the screen, with resultCode as its result when given. */
data class FinishEvent(val resultCode: Int?)
