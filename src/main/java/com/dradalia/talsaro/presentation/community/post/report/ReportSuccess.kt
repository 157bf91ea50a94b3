/*
 * Success outcome carrying the view model's contentsId, set once reportContents succeeds.
 */
package com.dradalia.talsaro.presentation.community.post.report

data class ReportSuccess(val id: Long) : ReportResult()
