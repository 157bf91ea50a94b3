/*
 * Sealed root for toolbar events; subclasses must stay in this package.
 */
package com.dradalia.talsaro.presentation.core

sealed class ToolbarEvent {
}
