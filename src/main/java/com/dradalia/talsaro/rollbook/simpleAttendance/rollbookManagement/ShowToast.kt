/*
 * Event value holding a nullable count, which handleUpdateSuccess fires after a successful update.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement

import com.dradalia.talsaro.presentation.core.StableConstants

data class ShowToast(val count: Int?) : StableConstants()
