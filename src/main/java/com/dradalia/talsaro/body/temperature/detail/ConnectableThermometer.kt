/*
 * Event that carries the connectable-thermometer URL built from the nursery country.
 */
package com.dradalia.talsaro.body.temperature.detail

import com.dradalia.talsaro.presentation.core.StableConstants

data class ConnectableThermometer(
    val url: String
) : StableConstants()
