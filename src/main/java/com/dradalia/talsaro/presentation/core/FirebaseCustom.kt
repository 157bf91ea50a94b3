/*
 * Analytics event with category, action and label strings, compared by value.
 */
package com.dradalia.talsaro.presentation.core

data class FirebaseCustom(val category: String, val action: String, val label: String) : AnalyticsEvent()
