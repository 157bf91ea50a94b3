package com.dradalia.talsaro.body.temperature.input

/**
 * Single instance posted when input starts as, or switches to, manual entry.
 */
internal object ManualInputMethodEvent : InputMethodEvent()
