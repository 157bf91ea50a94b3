/*
 * Bundles the five states that MedicationReadAdapter.init takes, with report nullable, in a
 * value-compared StableConstants subtype.
 */
package com.dradalia.talsaro.presentation.medication

import com.dradalia.talsaro.presentation.core.StableConstants

data class UpdateData(
    val childInfo: MedicationRequestState,
    val symptom: MedicationWriteState,
    val medicines: List<DosageItemState>,
    val sign: MedicationSignatureState,
    val report: MedicationReportState?
) : StableConstants()
