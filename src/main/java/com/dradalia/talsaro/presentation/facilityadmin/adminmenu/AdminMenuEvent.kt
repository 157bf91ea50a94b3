/*
 * Sealed base type that every admin menu event here extends.
 */
package com.dradalia.talsaro.presentation.facilityadmin.adminmenu

import com.dradalia.talsaro.presentation.core.StableConstants

sealed class AdminMenuEvent: StableConstants()
