/*
 * ToolbarEvent for a toast, with an ActivityStableBase value as its data.
 */
package com.dradalia.talsaro.presentation.core

data class ShowToast(val data: ActivityStableBase) : ToolbarEvent()
