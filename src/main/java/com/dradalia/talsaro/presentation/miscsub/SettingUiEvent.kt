/*
 * Sealed root for settings UI events, delivered as StableConstants.
 */
package com.dradalia.talsaro.presentation.miscsub

import com.dradalia.talsaro.presentation.core.StableConstants

sealed class SettingUiEvent : StableConstants()
