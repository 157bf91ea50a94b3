package com.dradalia.talsaro.presentation.community.home

import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Mode 0 (a section's height) and any other mode (the footer's height) both write the measured
 * height into heightState.
 */
class HeightReporter(val heightState: androidx.compose.runtime.MutableIntState, val mode: Int) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) {
        when (mode) {
            0 -> heightState.intValue = coordinates.size.height
            else -> heightState.intValue = coordinates.size.height
        }
    }
}
