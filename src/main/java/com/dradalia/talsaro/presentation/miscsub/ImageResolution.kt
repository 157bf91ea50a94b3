/*
 * Settings screen event that carries an integer image resolution type.
 */
package com.dradalia.talsaro.presentation.miscsub

data class ImageResolution(val resolutionType : Int): SettingUiEvent2()
