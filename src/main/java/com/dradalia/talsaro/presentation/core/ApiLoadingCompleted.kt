/*
 * ToolbarEvent reporting that an API load finished, with isSuccess telling whether it succeeded.
 */
package com.dradalia.talsaro.presentation.core

data class ApiLoadingCompleted(val isSuccess: Boolean) : ToolbarEvent()
