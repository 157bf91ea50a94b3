package com.dradalia.talsaro.body.temperature.record

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * Closes the class sheet once a class has been chosen.
 */
object DismissClassBottomSheetEvent : StableConstants()

/**
 * Opens the input screen for the target just prepared.
 */
object ShowBodyTemperatureInputEvent : StableConstants()

/**
 * Opens the guide to the thermometers that can be connected.
 */
object ThermometerGuideEvent : StableConstants()
