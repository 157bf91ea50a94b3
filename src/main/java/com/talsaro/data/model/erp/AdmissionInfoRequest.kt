package com.talsaro.data.model.erp

import com.google.gson.annotations.SerializedName as JsonKey
import java.util.Date

/**
 * description: 원입 신청 response model
 */
data class AdmissionInfoRequest(
    @JsonKey("id")
    val id                      : Long,
    @JsonKey("center_name")
    val centerName              : String?,
    @JsonKey("category")
    val category                : String?,
    @JsonKey("title")
    val title                   : String?,
    @JsonKey("expires")
    val expires                 : java.util.Date?,
    @JsonKey("basic_info_replied")
    val basicInfoReplied        : java.util.Date?,
    @JsonKey("doc_admission_replied")
    val docAdmissionReplied     : java.util.Date?,
    @JsonKey("doc_agreement_replied")
    val docAgreementReplied     : java.util.Date?,
    @JsonKey("doc_survey_replied")
    val docSurveyReplied        : java.util.Date?
)
