package com.dradalia.talsaro.presentation.miscsub

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * Base of the settings screen's events; the Java state singletons (MiscSubDefaultUiState) extend it
 * too, so it is abstract rather than sealed.
 */
abstract class SettingUiEvent2 : StableConstants()
