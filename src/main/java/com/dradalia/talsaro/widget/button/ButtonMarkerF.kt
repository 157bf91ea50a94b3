/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.dradalia.talsaro.widget.button

class ButtonMarkerF
