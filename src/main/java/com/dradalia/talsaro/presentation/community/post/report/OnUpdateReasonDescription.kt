/*
 * Report action carrying typed text; ActionAdapter kind 1 casts its argument to String and wraps
 * it here.
 */
package com.dradalia.talsaro.presentation.community.post.report

data class OnUpdateReasonDescription(val description: String) : ReportAction()
