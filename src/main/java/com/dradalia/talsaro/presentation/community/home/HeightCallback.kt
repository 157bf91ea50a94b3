package com.dradalia.talsaro.presentation.community.home

import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Forwards each measured layout height to setSectionHeight.
 */
class HeightCallback(val heightState: androidx.compose.runtime.MutableIntState) : Function1<LayoutCoordinates, Unit> {

    override fun invoke(coordinates: LayoutCoordinates) {
        setSectionHeight(heightState, coordinates.size.height)
    }

}
