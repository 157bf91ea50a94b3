/*
 * Report action without a payload; as a data object it compares by identity and prints its name.
 */
package com.dradalia.talsaro.presentation.community.post.report

data object GetReason : ReportAction()
