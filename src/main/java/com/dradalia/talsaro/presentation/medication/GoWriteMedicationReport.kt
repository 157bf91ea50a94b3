/*
 * Pairs wrId with a nullable MedicationReport in a StableConstants subtype, compared by both
 * values.
 */
package com.dradalia.talsaro.presentation.medication

import com.talsaro.data.model.medication.MedicationReport
import com.dradalia.talsaro.presentation.core.StableConstants

data class GoWriteMedicationReport(val wrId: Long, val medicationReport: MedicationReport?) : StableConstants()
