package com.dradalia.talsaro.presentation.core

/**
 * Base of the one-off events a view model fires through fireEvent; being a StableConstants, each
 * event goes through the view model's event flow as is.
 */
abstract class UiEvent : StableConstants()
