/*
 * A sealed UiEvent base, so a when over report actions can cover every subclass without else.
 */
package com.dradalia.talsaro.presentation.community.post.report

import com.dradalia.talsaro.presentation.core.compose.ui.UiEvent

sealed class ReportAction : UiEvent
