/*
 * Holds an optional help-menu URL in a StableConstants data class.
 */
package com.dradalia.talsaro.autoattd

import com.dradalia.talsaro.presentation.core.StableConstants

data class MoveAttdSettingGuide(val urlForHelpMenu: String?) : StableConstants()
