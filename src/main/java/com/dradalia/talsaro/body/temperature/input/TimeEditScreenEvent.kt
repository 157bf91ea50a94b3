package com.dradalia.talsaro.body.temperature.input

/**
 * Single instance posted by onEditTimeClick when time editing begins.
 */
internal object TimeEditScreenEvent : ScreenTypeEvent()
