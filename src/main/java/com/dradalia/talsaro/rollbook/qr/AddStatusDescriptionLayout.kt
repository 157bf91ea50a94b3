/*
 * Holds a single flag, amIParent, as a StableConstants value.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.presentation.core.StableConstants

data class AddStatusDescriptionLayout(val amIParent: Boolean) : StableConstants()
