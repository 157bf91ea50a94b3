package com.dradalia.talsaro.body.temperature.input

/**
 * Sealed base for screen layout events posted through screenTypeEvent LiveData.
 */
internal sealed class ScreenTypeEvent
