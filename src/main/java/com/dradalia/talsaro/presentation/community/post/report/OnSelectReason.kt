/*
 * Report action carrying the chosen reason; ActionAdapter kind 0 builds it from a
 * CommunityReportTypeModel.
 */
package com.dradalia.talsaro.presentation.community.post.report

import community.model.CommunityReportTypeModel

data class OnSelectReason(val reason: CommunityReportTypeModel) : ReportAction()
