package com.dradalia.talsaro.presentation.community.home

import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Mode 0 writes the measured height through setHeightState; any other mode goes through
 * setFooterHeight.
 */
class HeightReporter(val heightState: androidx.compose.runtime.MutableIntState, val mode: Int) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) {
        when (mode) {
            0 -> setHeightState(heightState, coordinates.size.height)
            else -> setFooterHeight(heightState, coordinates.size.height)
        }
    }
}
