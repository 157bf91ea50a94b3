package com.dradalia.talsaro.presentation.community.post.detail

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dradalia.talsaro.presentation.core.compose.ui.UiEffect
import androidx.compose.runtime.MutableState
import androidx.paging.PagingData
import community.model.CommunityPictureModel
import kotlinx.coroutines.flow.Flow

/**
 * Each field is a separate holder, so a screen can update one flag or list without copying the
 * whole state. Equality and hashing compare the holders themselves, not their current values.
 * isError holds ErrorState.NONE when there is no error. Because the class
 * implements UiEffect, the same object can be passed wherever an effect is expected.
 */
data class PostDetailUiState(
    val isLoading: MutableState<Boolean>,
    val isError: MutableState<CommunityPostDetailContract.ErrorState>,
    val isNotice: MutableState<Boolean>,
    val isHidden: MutableState<Boolean>,
    val userGuideLink: MutableState<String>,

    val reportable: MutableState<Boolean>,
    val showTopBadge: MutableState<MutableList<CommunityPostDetailBadgeUiModel>>,
    val showTitle: MutableState<String>,
    val showBody: MutableState<String>,
    val showPictureList: MutableState<List<CommunityPictureModel>>,
    val showUserProfile: MutableState<CommunityPostDetailProfileUiModel>,
    val showPostDetailInfo: MutableState<CommunityPostDetailInfoUiModel>,
    val showBottomNavigation: MutableState<CommunityPostDetailBottomNavUiModel>,
    val enableCommentSendButton: MutableState<CommunitySendCommentButtonUiModel>,

    val showCommentList: MutableState<Flow<PagingData<CommunityPostDetailCommentUiModel>>>,
    val showCommentCount: MutableState<Int>,
    val isShowPostDeleteButton: MutableState<Boolean>,
    val updateCommentList: SnapshotStateMap<Long, String>,

    val reportList: SnapshotStateList<Long>,
    val reportNoticeLink: MutableState<String>,
    val commentUpdates: SnapshotStateMap<Long, CommunityPostDetailCommentUiModel>,
) : UiEffect {

    // The text form is labelled "UiState" rather than the class name
    override fun toString(): String =
        "UiState(isLoading=" + isLoading + ", isError=" + isError + ", isNotice=" + isNotice +
            ", isHidden=" + isHidden + ", userGuideLink=" + userGuideLink + ", reportable=" + reportable +
            ", showTopBadge=" + showTopBadge + ", showTitle=" + showTitle + ", showBody=" + showBody +
            ", showPictureList=" + showPictureList + ", showUserProfile=" + showUserProfile +
            ", showPostDetailInfo=" + showPostDetailInfo + ", showBottomNavigation=" + showBottomNavigation +
            ", enableCommentSendButton=" + enableCommentSendButton + ", showCommentList=" + showCommentList +
            ", showCommentCount=" + showCommentCount + ", isShowPostDeleteButton=" + isShowPostDeleteButton +
            ", updateCommentList=" + updateCommentList + ", reportList=" + reportList +
            ", reportNoticeLink=" + reportNoticeLink + ", commentUpdates=" + commentUpdates + ")"
}
