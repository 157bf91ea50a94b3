/*
 * An empty class whose empty companion object can take extension functions.
 */
package com.dradalia.talsaro.presentation.popup

class PopupFactory {
    companion object
}
