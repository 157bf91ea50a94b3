/*
 * Sealed base for the events the cheers view model sends to its screen.
 */
package com.dradalia.talsaro.presentation.teacher

sealed class CheersEvent {
}
