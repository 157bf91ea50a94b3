/*
 * Holds a MenuItem2 list as a value-compared StableConstants subtype.
 */
package com.dradalia.talsaro.presentation.main.screen

import menu.MenuItem2

data class InitSideMenuAdapter(
    val sideMenuItems: List<MenuItem2>
) : com.dradalia.talsaro.presentation.core.StableConstants()
