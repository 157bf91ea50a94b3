/*
 * Exposes the KeyEventType constants as Int properties that are read on each access.
 */
package app.input

object KeyEventTypes {
    val Unknown: Int get() = KeyEventType.UNKNOWN
    val KeyUp: Int get() = KeyEventType.KEY_UP
    val KeyDown: Int get() = KeyEventType.KEY_DOWN
}
