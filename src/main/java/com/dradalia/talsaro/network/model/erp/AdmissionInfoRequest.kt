/*
 * Describes one admission record for Gson: each property reads and writes the JSON key named in
 * its @SerializedName, and only id is declared non-null.
 */
package com.dradalia.talsaro.network.model.erp

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * As a data class, equals, hashCode and copy use all nine fields.
 */
data class AdmissionInfoRequest(
    @SerializedName("id") val id: Long,
    @SerializedName("center_name") val centerName: String?,
    @SerializedName("category") val category: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("expires") val expires: Date?,
    @SerializedName("basic_info_replied") val basicInfoReplied: Date?,
    @SerializedName("doc_admission_replied") val docAdmissionReplied: Date?,
    @SerializedName("doc_agreement_replied") val docAgreementReplied: Date?,
    @SerializedName("doc_survey_replied") val docSurveyReplied: Date?
)
