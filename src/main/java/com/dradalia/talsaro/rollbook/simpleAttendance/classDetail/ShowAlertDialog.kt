/*
 * Wraps one `DetailType` in a data class, so equality, hashing and `copy` depend only on `type`.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail

import com.dradalia.talsaro.presentation.core.StableConstants

data class ShowAlertDialog(
    val type: DetailType,
) : StableConstants()
