package com.talsaro.data.model.erp

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * description: 원입 신청 response model
 */
data class AdmissionInfoRequest(
    @SerializedName("id")
    val id                      : Long,
    @SerializedName("center_name")
    val centerName              : String?,
    @SerializedName("category")
    val category                : String?,
    @SerializedName("title")
    val title                   : String?,
    @SerializedName("expires")
    val expires                 : java.util.Date?,
    @SerializedName("basic_info_replied")
    val basicInfoReplied        : java.util.Date?,
    @SerializedName("doc_admission_replied")
    val docAdmissionReplied     : java.util.Date?,
    @SerializedName("doc_agreement_replied")
    val docAgreementReplied     : java.util.Date?,
    @SerializedName("doc_survey_replied")
    val docSurveyReplied        : java.util.Date?
)
