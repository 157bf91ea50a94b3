package com.dradalia.talsaro.presentation.community.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.paging.CombinedLoadStates
import com.dradalia.talsaro.presentation.core.compose.ui.UiEffect

/**
 * Fields are MutableState and SnapshotStateList holders rather than plain values, so readers observe
 * later changes without a new CommunityHomeUiState being created.
 */
data class CommunityHomeUiState(
    val userProfile : MutableState<HomeUiStateBase>,
    val categoryState: MutableState<CategoryState>,
    val categoryUiModel: MutableState<CategoryUiModel.Home>,
    val benefitUiModel: MutableState<BenefitUiModel>,
    val postLoadState: MutableState<CombinedLoadStates?>,
    val postUpdates: SnapshotStateList<PostListUpdate>,
    val noticeList: SnapshotStateList<CommunitySchoolNoticeItem?>,
    val isParent: MutableState<Boolean>,
    val noticeLink: MutableState<String>,
    val writeEnabled: MutableState<Boolean>
) : UiEffect
