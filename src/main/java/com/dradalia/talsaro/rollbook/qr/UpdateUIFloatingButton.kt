/*
 * StableConstants event carrying the floating button's shown and open flags.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.presentation.core.StableConstants

data class UpdateUIFloatingButton(val isShown : Boolean, val isOpen : Boolean) : StableConstants()
