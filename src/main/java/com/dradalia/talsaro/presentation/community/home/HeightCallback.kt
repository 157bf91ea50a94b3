/*
 * Adapts a MutableIntState into a layout-coordinates callback, so a measured height becomes
 * Compose state that other code can read.
 */
package com.dradalia.talsaro.presentation.community.home

import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Writes each measured layout height into heightState.
 */
class HeightCallback(val heightState: androidx.compose.runtime.MutableIntState) : Function1<LayoutCoordinates, Unit> {

    override fun invoke(coordinates: LayoutCoordinates) {
        heightState.intValue = coordinates.size.height
    }

}
