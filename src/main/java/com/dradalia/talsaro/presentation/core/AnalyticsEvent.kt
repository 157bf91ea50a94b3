/*
 * Sealed root of the analytics events, so a `when` over its subclasses can be exhaustive.
 */
package com.dradalia.talsaro.presentation.core

sealed class AnalyticsEvent
