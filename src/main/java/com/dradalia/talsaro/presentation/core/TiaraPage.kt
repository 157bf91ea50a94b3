/*
 * Analytics event naming a page and its section as strings.
 */
package com.dradalia.talsaro.presentation.core

data class TiaraPage(val page: String, val section: String) : AnalyticsEvent()
