/*
 * Data-class event value that carries a list of enrollment models.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement

import com.talsaro.data.model.enrollment.EnrollmentModel
import com.dradalia.talsaro.presentation.core.StableConstants

data class ShowAddDialog(val enrollmentList: ArrayList<EnrollmentModel>) : StableConstants()
