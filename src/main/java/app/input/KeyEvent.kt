/*
 * Wraps the platform key event in an inline class and adds no fields.
 */
package app.input

import android.view.KeyEvent as NativeKeyEvent

inline class KeyEvent(val nativeKeyEvent: NativeKeyEvent)
