/*
 * Report action without a payload, a data object like GetReason.
 */
package com.dradalia.talsaro.presentation.community.post.report

data object SendReport : ReportAction()
