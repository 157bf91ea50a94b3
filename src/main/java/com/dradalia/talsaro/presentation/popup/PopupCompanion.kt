/*
 * An empty singleton object that holds no state or behavior.
 */
package com.dradalia.talsaro.presentation.popup

object PopupCompanion {
}
