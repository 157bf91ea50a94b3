/*
 * Loads the medication post for the activity's wr_id and stores it on the activity with signature
 * and report cleared. It then may show the recent-data dialog. Progress is closed on both success
 * and failure.
 */
package com.dradalia.talsaro.presentation.medication

import com.talsaro.data.model.medication.MedicationModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import kotlinx.coroutines.CoroutineScope

internal class MedicationWriteActivityApiMedicationReadClosure(
    private val activity: MedicationWriteActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(activity) {
            queryPopup(1801)
            // A missing extra yields -1, which is still sent to getMedication.
            val wrId = intent.getLongExtra("wr_id", -1L)
            medicationRepository.getMedication(wrId).onSuccess {
                closeProgress()
                (it.body as MedicationModel?)?.also {
                    medication = it
                }
                medication.signature = null
                medication.report = null
                // This is reached even when the body was null, so it then acts on the previously
                // held medication.
                if (medication.isNewPost || memberInfoRepository.isTrial.not())
                    showDialogRecentData()
                else
                    Unit
            }.onFailure {
                closeProgress()
                true
            }
        }
    }
}
