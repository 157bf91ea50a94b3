/*
 * StableConstants event that carries the error code for an update error dialog.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.presentation.core.StableConstants

data class ShowUpdateCenterErrorDialog(val errCode: String) : StableConstants()
