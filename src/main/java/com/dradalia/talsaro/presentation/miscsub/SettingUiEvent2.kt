package com.dradalia.talsaro.presentation.miscsub

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * Sealed so event handlers can match every settings event exhaustively.
 */
sealed class SettingUiEvent2 : StableConstants()
