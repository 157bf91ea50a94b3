/*
 * ToolbarEvent with no data; as an object it is one shared instance.
 */
package com.dradalia.talsaro.presentation.core

object Empty : ToolbarEvent()
