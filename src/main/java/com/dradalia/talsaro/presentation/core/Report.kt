/*
 * Analytics event pairing an event-name postfix with an action string.
 */
package com.dradalia.talsaro.presentation.core

data class Report(val eventNamePostFix: String, val action: String) : AnalyticsEvent()
