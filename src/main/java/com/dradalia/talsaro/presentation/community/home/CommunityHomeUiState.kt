package com.dradalia.talsaro.presentation.community.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.paging.LoadState
import com.dradalia.talsaro.presentation.core.compose.ui.UiEffect

/**
 * Fields are MutableState and SnapshotStateMap holders rather than plain values, so readers observe
 * later changes without a new CommunityHomeUiState being created.
 */
data class CommunityHomeUiState(
    val userProfile : MutableState<HomeUiStateBase>,
    val categoryState: MutableState<CategoryState>,
    val categoryUiModel: MutableState<CategoryUiModel>,
    val benefitUiModel: MutableState<BenefitUiModel>,
    val postLoadState: MutableState<LoadState?>,
    val postUpdates: SnapshotStateMap<Long, CommunityUpdatePostUiModel>,
    val noticeList: SnapshotStateMap<Long, CommunityUpdatePostUiModel>,
    val isParent: MutableState<Boolean>,
    val noticeLink: MutableState<String>,
    val writeEnabled: MutableState<Boolean>
) : UiEffect
