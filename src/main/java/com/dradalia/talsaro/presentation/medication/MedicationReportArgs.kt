package com.dradalia.talsaro.presentation.medication

import com.talsaro.data.model.medication.MedicationReport
import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * Event asking the medication read screen to open the reply (dosage report) screen for post [wrId];
 * [medicationReport] is the reply to modify, null to write a new one.
 */
data class MedicationReportArgs(val wrId: Long, val medicationReport: MedicationReport?) : StableConstants()
