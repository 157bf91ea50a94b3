/*
 * A sealed UiAction base for the outcome effects set after a report is sent.
 */
package com.dradalia.talsaro.presentation.community.post.report

import com.dradalia.talsaro.presentation.core.compose.ui.UiAction

sealed class ReportResult : UiAction
