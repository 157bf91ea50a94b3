/*
 * Suspend-style medication calls: list by child with long-valued query parameters, and read,
 * create or delete a medication. There are also calls to create or update a reply carrying a
 * MedicationReport.
 */
package com.talsaro.data.repository;

import com.talsaro.data.model.medication.MedicationModel;
import com.talsaro.data.model.medication.MedicationReport;
import com.talsaro.data.network.retrofit.ApiResponse2;

import java.util.Map;

import kotlin.coroutines.Continuation;

/**
 * 투약 API
 */
public interface MedicationApi {
    /**
     * The only non-suspending member; this contract declares no matching disable switch.
     */
    void enableRoleChange();

    Object getMedicationList(
            long childId,
            Map<String, Long> queryParams,
            Continuation<? super ApiResponse2> continuation);

    Object getMedication(
            long seqNo,
            Continuation<? super ApiResponse2> continuation);

    Object createMedication(
            MedicationModel model,
            Continuation<? super ApiResponse2> continuation);

    Object deleteMedication(
            long seqNo, Continuation<? super ApiResponse2> continuation);

    Object createMedicationReply(
            long medicationSeqNo, MedicationReport model, Continuation<? super ApiResponse2> continuation);

    /**
     * Updating addresses the reply by its own sequence number, while creating addresses the
     * medication it belongs to.
     */
    Object updateMedicationReply(
            long replySeqNo, MedicationReport model, Continuation<? super ApiResponse2> continuation);

}
