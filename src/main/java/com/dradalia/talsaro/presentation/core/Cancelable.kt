/*
 * Two independent flags, available and touchOutside, both true by default.
 */
package com.dradalia.talsaro.presentation.core

data class Cancelable(val available: Boolean = true, val touchOutside: Boolean = true)
