/*
 * Outcome effect that the send closure sets when reportContents fails.
 */
package com.dradalia.talsaro.presentation.community.post.report

data object ReportFailure : ReportResult()
