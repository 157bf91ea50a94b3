/*
 * ToolbarEvent marking the start of an API load, tagged with the Int whichApi.
 */
package com.dradalia.talsaro.presentation.core

data class ApiLoadingStart(val whichApi: Int) : ToolbarEvent()
