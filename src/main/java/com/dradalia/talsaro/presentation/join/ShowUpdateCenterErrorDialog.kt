/*
 * Event that asks for the update-center error dialog with the given error code.
 */
package com.dradalia.talsaro.presentation.join

import com.dradalia.talsaro.presentation.core.StableConstants

data class ShowUpdateCenterErrorDialog(val errorCode: String) : StableConstants() {}
