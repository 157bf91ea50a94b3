/*
 * An effect that carries an event name and an action for reporting.
 */
package com.dradalia.talsaro.presentation.core.compose.ui.mediaselector

data class ReportTiaraEvent(val eventName: String, val action: String): MediaSelectEffect()
