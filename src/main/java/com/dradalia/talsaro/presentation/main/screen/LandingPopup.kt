/*
 * Holds a PreloadImage list as a value-compared StableConstants subtype.
 */
package com.dradalia.talsaro.presentation.main.screen

import slideimage.PreloadImage

data class LandingPopup(val preloadSlideImageModel: List<PreloadImage>) : com.dradalia.talsaro.presentation.core.StableConstants()
