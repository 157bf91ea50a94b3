/*
 * Event carrying one temperature reading as a Double, compared by value.
 */
package com.dradalia.talsaro.body.temperature.input

internal data class BodyTemperatureInput constructor(val temperature: Double) : BodyTemperatureEvent()
