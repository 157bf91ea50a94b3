/*
 * Compose state shared with the closures: reason loading writes isError and reasonList, while
 * sending reads selectedReason and reasonDescription.
 */
package com.dradalia.talsaro.presentation.community.post.report

import androidx.compose.runtime.MutableState
import com.dradalia.talsaro.presentation.core.compose.ui.UiEffect
import community.model.CommunityReportTypeModel

/**
 * Sending stops when selectedReason is null, and reasonDescription is sent only for a reason with
 * id 0.
 */
data class UiState(
    val isError: MutableState<Boolean>,
    val reasonList: MutableState<List<CommunityReportTypeModel>?>,
    val selectedReason: MutableState<CommunityReportTypeModel?>,
    val reasonDescription: MutableState<String>,
) : UiEffect
