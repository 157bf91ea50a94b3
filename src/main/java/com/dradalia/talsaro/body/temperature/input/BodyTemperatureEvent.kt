/*
 * Sealed base type for events; BodyTemperatureInput is its subclass.
 */
package com.dradalia.talsaro.body.temperature.input

internal sealed class BodyTemperatureEvent
