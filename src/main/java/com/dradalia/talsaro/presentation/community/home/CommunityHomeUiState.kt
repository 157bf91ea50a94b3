package com.dradalia.talsaro.presentation.community.home

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.paging.CombinedLoadStates
import com.dradalia.talsaro.presentation.core.compose.ui.UiEffect

/**
 * Fields are State and SnapshotStateList holders rather than plain values, so readers observe
 * later changes without a new CommunityHomeUiState being created.
 */
data class CommunityHomeUiState(
    val userProfile : State<HomeUiStateBase>,
    val categoryState: State<CategoryState>,
    val categoryUiModel: State<CategoryUiModel.Home>,
    val benefitUiModel: State<BenefitUiModel>,
    val postLoadState: State<CombinedLoadStates?>,
    val postUpdates: SnapshotStateList<PostListUpdate>,
    val noticeList: SnapshotStateList<CommunitySchoolNoticeItem?>,
    val isParent: State<Boolean>,
    val noticeLink: State<String>,
    val writeEnabled: State<Boolean>
) : UiEffect
