/*
 * Analytics event with the same fields as FirebaseCustom, but a separate type that handlers can
 * tell apart.
 */
package com.dradalia.talsaro.presentation.core

data class FirebaseReport(val category: String, val action: String, val label: String) : AnalyticsEvent()
