package com.dradalia.talsaro.presentation.main.screen

import com.talsaro.data.model.enrollment.EnrollmentModel
import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * Event to show the graduation story book dialog
 */
data class ShowDialogGraduationStoryBook(
    val enrollmentModel: EnrollmentModel?
) : StableConstants()
