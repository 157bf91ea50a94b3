package com.dradalia.talsaro.presentation.community.post.detail

import androidx.compose.runtime.D0_2
import androidx.compose.runtime.snapshots.B_2
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dradalia.talsaro.presentation.core.compose.ui.UiEffect

/**
 * Each field is a separate holder, so a screen can update one flag or list without copying the
 * whole state. Equality and hashing compare the holders themselves, not their current values.
 * Besides isError, which is null when there is no error message, the two B_2 fields
 * updateCommentList and commentUpdates are kept apart from the Boolean flags. Because the class
 * implements UiEffect, the same object can be passed wherever an effect is expected.
 */
data class PostDetailUiState(
    val isLoading: D0_2<Boolean>,
    val isError: D0_2<String?>,
    val isNotice: D0_2<Boolean>,
    val isHidden: D0_2<Boolean>,
    val userGuideLink: D0_2<String>,

    val reportable: D0_2<Boolean>,
    val showTopBadge: D0_2<Boolean>,
    val showTitle: D0_2<Boolean>,
    val showBody: D0_2<Boolean>,
    val showPictureList: D0_2<Boolean>,
    val showUserProfile: D0_2<Boolean>,
    val showPostDetailInfo: D0_2<Boolean>,
    val showBottomNavigation: D0_2<Boolean>,
    val enableCommentSendButton: D0_2<Boolean>,

    val showCommentList: D0_2<Boolean>,
    val showCommentCount: D0_2<Boolean>,
    val isShowPostDeleteButton: D0_2<Boolean>,
    val updateCommentList: B_2,

    val reportList: SnapshotStateList<CommunityPostReportViewModel.ReportContent>,
    val reportNoticeLink: D0_2<String>,
    val commentUpdates: B_2,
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
