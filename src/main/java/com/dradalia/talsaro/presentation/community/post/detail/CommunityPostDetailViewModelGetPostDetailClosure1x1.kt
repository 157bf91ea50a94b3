/*
 * Takes the result of a post detail load and turns it into view state and one-shot effects. A null
 * value does nothing. A non-null value is stored on the view model first. Then either a
 * reported-post dialog is raised or the screen fields are filled, the badge list is built, and an
 * optional reward toast is emitted.
 */
package com.dradalia.talsaro.presentation.community.post.detail

import androidx.compose.ui.Alignment
import com.talsaro.domain.datasource.DataResult
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.presentation.community.ui.CommunityProfileUiModel
import com.dradalia.talsaro.presentation.community.ui.ProfileCertState
import com.dradalia.talsaro.presentation.community.ui.ProfileSize
import com.dradalia.talsaro.presentation.core.compose.ui.toast.ToastModel
import community.model.CommunityPostDetailModel
import util.StringHelper

// Applies a loaded post detail to the view state.
internal class CommunityPostDetailViewModelGetPostDetailClosure1x1(
    private val viewModel: CommunityPostDetailViewModel,
) : suspend (DataResult) -> Unit {
    /**
     * The nullable cast skips a null value, but a non-null value of another type throws.
     */
    override suspend fun invoke(result: DataResult) {
        (result.value as CommunityPostDetailModel?)?.let { result ->
            viewModel.postDetail = result
            // A hidden post that the viewer cannot modify only triggers the dialog and leaves
            // every view state field unchanged, although postDetail has already been replaced.
            if (result.isHidden && result.modifiable.not()) {
                viewModel.setEffect { ShowReportedPostDialog }
            } else {
                viewModel.viewState.isNotice.value = result.isNotice
                viewModel.viewState.isHidden.value = result.isHidden
                viewModel.viewState.reportable.value = result.reportable
                // The list always has two entries. Notice posts get the pinned badge and then the
                // category, and other posts get the category and then the red post badge.
                viewModel.viewState.showTopBadge.value = mutableListOf<CommunityPostDetailBadgeUiModel>().apply {
                    if (result.isNotice) {
                        // The pinned text is cut to at most 4 graphemes, and a missing pinned text
                        // becomes an empty badge name.
                        add(
                            element = CommunityPostDetailBadgeUiModel(
                                badgeName = with(StringHelper) { result.pinnedBadgeText?.safeGraphemeSubstring(count = 4) } ?: "",
                                badgeBackgroundColor = ColorResourceIds.white,
                                badgeTextColor = ColorResourceIds.n500,
                            ),
                        )
                    }
                    add(
                        element = CommunityPostDetailBadgeUiModel(
                            badgeName = result.category.title,
                            badgeBackgroundColor = ColorResourceIds.n90,
                            badgeTextColor = ColorResourceIds.n20,
                        ),
                    )
                    if (result.isNotice.not()) {
                        add(
                            element = CommunityPostDetailBadgeUiModel(
                                badgeName = result.badge,
                                badgeBackgroundColor = ColorResourceIds.r400,
                                badgeTextColor = ColorResourceIds.r10,
                            ),
                        )
                    }
                }
                viewModel.viewState.showTitle.value = result.title
                viewModel.viewState.showBody.value = result.body
                viewModel.viewState.showPictureList.value = viewModel.calculatePictureItemSize(result.pictureList)
                // Cert state uses the same fallback as comments: null becomes index 0, and an
                // out-of-range index becomes NONE. The profile is centered vertically at post
                // size.
                viewModel.viewState.showUserProfile.value = CommunityPostDetailProfileUiModel(
                    postWriter = CommunityProfileUiModel(
                        profileId = result.postWriter.profileId,
                        profilePictureUrl = result.postWriter.profilePictureUrl ?: "",
                        profileNickName = result.postWriter.userNickName,
                        profileAlign = Alignment.CenterVertically,
                        profileSize = ProfileSize.POST_PROFILE,
                        profileCertState = ProfileCertState.entries.getOrNull(result.postWriter.profileCertState ?: 0) ?: ProfileCertState.NONE,
                    ),
                    postWriteTime = result.postWriteTime,
                )
                viewModel.viewState.showPostDetailInfo.value = CommunityPostDetailInfoUiModel(
                    views = result.views,
                    likes = result.likes,
                    isLike = result.isLike,
                )
                // Only the author-editable flag controls the delete button.
                viewModel.viewState.isShowPostDeleteButton.value = result.modifiable
                // A toast is emitted only when a reward message exists and is not empty, after all
                // view state above has been set, with a duration of 1200.
                result.benefit?.rewardMessage?.takeIf { it.isNotEmpty() }?.let {
                    viewModel.setEffect {
                        ShowToast(
                            toastModel = ToastModel(
                                icon = DrawableResourceIds.vic_point,
                                message = it,
                                duration = 1200,
                            ),
                        )
                    }
                }
            }
        }
    }
}
