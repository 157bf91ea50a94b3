/*
 * Immutable data value holding the index of the current tab.
 */
package com.dradalia.talsaro.presentation.notice.participation

import com.dradalia.talsaro.presentation.core.StableConstants

data class SetTabPage(val currentTab: Int) : StableConstants()
