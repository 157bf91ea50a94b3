package com.dradalia.talsaro.body.temperature.input

/**
 * Single instance posted when the screen enters detail or edit input.
 */
internal object DetailInputScreenEvent : ScreenTypeEvent()
