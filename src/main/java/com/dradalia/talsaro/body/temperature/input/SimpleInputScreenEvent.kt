package com.dradalia.talsaro.body.temperature.input

/**
 * Single instance posted at startup when no existing record was selected.
 */
internal object SimpleInputScreenEvent : ScreenTypeEvent()
