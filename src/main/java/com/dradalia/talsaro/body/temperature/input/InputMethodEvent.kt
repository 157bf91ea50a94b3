package com.dradalia.talsaro.body.temperature.input

/**
 * Sealed base for input-method events posted through inputMethodEvent LiveData.
 */
internal sealed class InputMethodEvent
