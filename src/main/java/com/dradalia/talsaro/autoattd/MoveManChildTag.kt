/*
 * Holds a nullable flag, null by default, in a StableConstants data class.
 */
package com.dradalia.talsaro.autoattd

import com.dradalia.talsaro.presentation.core.StableConstants

data class MoveManChildTag(val isSelectedChildTagRegistered: Boolean? = null) : StableConstants()
