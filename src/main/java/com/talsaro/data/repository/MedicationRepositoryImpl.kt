/*
 * Forwards medication create, read, list, delete and reply requests to the injected ApiService.
 * Each method passes its arguments through unchanged inside the apiHandler block inherited from
 * BaseRepository and returns that block's ApiResponse2. No state is kept between calls beyond the
 * service reference, so no call order is required.
 */
package com.talsaro.data.repository

import api.ApiService
import com.talsaro.data.model.medication.MedicationList
import com.talsaro.data.model.medication.MedicationModel
import com.talsaro.data.model.medication.MedicationReport
import com.talsaro.data.network.retrofit.ApiResponse2

class MedicationRepositoryImpl(
    private val kApiService: ApiService
) : BaseRepository(), MedicationApi {

    override suspend fun createMedication(medication: MedicationModel): ApiResponse2 {
        return apiHandler { kApiService.medication_create(medication) }
    }

    /**
     * This method and updateMedicationReply take the same id and report but call medication_reply
     * and medication_reply_update respectively.
     */
    override suspend fun createMedicationReply(
        id: Long,
        report: MedicationReport
    ): ApiResponse2 {
        return apiHandler { kApiService.medication_reply(id, report) }
    }

    override suspend fun deleteMedication(id: Long): ApiResponse2 {
        return apiHandler { kApiService.medication_delete(id) }
    }

    override suspend fun getMedication(id: Long): ApiResponse2 {
        return apiHandler { kApiService.medication_read(id) }
    }

    /**
     * The Long-valued queryMap is handed to medication_list as given, next to centerId.
     */
    override suspend fun getMedicationList(
        centerId: Long,
        queryMap: MutableMap<String, Long>
    ): ApiResponse2 {
        return apiHandler { kApiService.medication_list(centerId, queryMap) }
    }

    override suspend fun updateMedicationReply(
        id: Long,
        report: MedicationReport
    ): ApiResponse2 {
        return apiHandler { kApiService.medication_reply_update(id, report) }
    }
}
