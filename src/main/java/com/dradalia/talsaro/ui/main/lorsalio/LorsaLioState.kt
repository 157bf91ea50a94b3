/*
 * Sealed root of the list events, so SwapLorsaLio and LoadingFooter are its only shown kinds.
 */
package com.dradalia.talsaro.ui.main.lorsalio

sealed class LorsaLioState
