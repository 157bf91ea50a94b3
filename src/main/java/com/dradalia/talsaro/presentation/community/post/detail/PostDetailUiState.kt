package com.dradalia.talsaro.presentation.community.post.detail

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dradalia.talsaro.presentation.core.compose.ui.UiEffect
import androidx.compose.runtime.MutableState

/**
 * Each field is a separate holder, so a screen can update one flag or list without copying the
 * whole state. Equality and hashing compare the holders themselves, not their current values.
 * Besides isError, which is null when there is no error message, the two SnapshotStateMap fields
 * updateCommentList and commentUpdates are kept apart from the Boolean flags. Because the class
 * implements UiEffect, the same object can be passed wherever an effect is expected.
 */
data class PostDetailUiState(
    val isLoading: MutableState<Boolean>,
    val isError: MutableState<String?>,
    val isNotice: MutableState<Boolean>,
    val isHidden: MutableState<Boolean>,
    val userGuideLink: MutableState<String>,

    val reportable: MutableState<Boolean>,
    val showTopBadge: MutableState<Boolean>,
    val showTitle: MutableState<Boolean>,
    val showBody: MutableState<Boolean>,
    val showPictureList: MutableState<Boolean>,
    val showUserProfile: MutableState<Boolean>,
    val showPostDetailInfo: MutableState<Boolean>,
    val showBottomNavigation: MutableState<Boolean>,
    val enableCommentSendButton: MutableState<Boolean>,

    val showCommentList: MutableState<Boolean>,
    val showCommentCount: MutableState<Boolean>,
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
