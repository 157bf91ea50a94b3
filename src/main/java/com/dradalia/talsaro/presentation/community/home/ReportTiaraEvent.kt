/*
 * HomeEffect holding an event name and an action string.
 */
package com.dradalia.talsaro.presentation.community.home

data class ReportTiaraEvent(val eventName: String, val action: String) : HomeEffect()
