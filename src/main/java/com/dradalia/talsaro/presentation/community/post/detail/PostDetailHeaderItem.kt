package com.dradalia.talsaro.presentation.community.post.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.community.ui.CommunityProfile
import com.dradalia.talsaro.presentation.core.compose.extensions.toSp
import util.StringHelper
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import community.model.CommunityProfileModel

/**
 * Lazy list item for the post header: badge row, profile, title, body, pictures, then a like/view
 * row and divider for posts that are not notices.
 */
@Composable
internal fun PostDetailHeaderItem(
    currentAccount: CommunityProfileModel,
    uiState: PostDetailUiState,
    onAction: (PostDetailSideEffect) -> Unit,
    profileState: MutableState<Boolean>,
    onLikeAction: (String, String) -> Unit,
) {
        val modifier = Modifier
        // Shared 20dp horizontal inset for badge, profile, title, body and picture column, so
        // their edges line up.
        val horizontalPadding = 20.dp
        // Row with children packed at the start and aligned to the top; it wraps only the top
        // badge layer.
        Row(modifier, Arrangement.Start, Alignment.Top) {
            TopBadgeLayer(uiState.showTopBadge, modifier.padding(horizontal = horizontalPadding))
        }
        // The profile's cert badge opens the cert badge guide.
        UserProfile(
            currentAccount.profileId,
            uiState.showUserProfile,
            { profileState.value = true },
            modifier.padding(horizontal = horizontalPadding),
        )
        TitleText(uiState.showTitle, modifier.padding(horizontal = horizontalPadding))
        BodyText(uiState.showBody, modifier.padding(horizontal = horizontalPadding))
        // 20dp sides and 16dp top with no bottom padding.
        PictureColumn(
            uiState.showPictureList,
            ImageListChangeHandler(onAction),
            modifier.padding(start = horizontalPadding, top = 16.dp, end = horizontalPadding),
        )
        // Notices get no like/view row and no divider.
        if (!uiState.isNotice.value) {
            // Info row uses 24dp sides, 25dp top and the shared 20dp as its bottom, unlike the
            // 20dp inset of the sections above.
            Row(
                modifier.fillMaxWidth().padding(24.dp, 25.dp, 24.dp, horizontalPadding),
                Arrangement.Start,
                Alignment.CenterVertically,
            ) {
                // The like click sends the like event; the "click" event is tracked only when
                // the liking list is not being opened.
                LikeCount(
                    uiState.showPostDetailInfo.value.isLike,
                    uiState.showPostDetailInfo.value.likes,
                    { shouldOpenLikingList ->
                        onAction(OnClickLikeButton)
                        if (!shouldOpenLikingList) onLikeAction("좋아요", "click")
                    },
                )
                // Weighted spacer takes the remaining width, pushing the view count to the row's end.
                Spacer(modifier.weight(1.0f))
                ViewsCount(uiState.showPostDetailInfo.value.views)
            }
            ViewDivider()
        }
}

/** The post writer's profile (marked as mine when the signed-in profile wrote it) and the write time. */
@Composable
internal fun UserProfile(
    profileId: Long,
    state: State<CommunityPostDetailProfileUiModel>,
    onCertBadgeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(modifier.fillMaxWidth().padding(top = 16.dp), Arrangement.Start, Alignment.CenterVertically) {
        CommunityProfile(state.value.postWriter, profileId == state.value.postWriter.profileId, onCertBadgeClick)
        Spacer(Modifier.weight(1.0f))
        Text(state.value.postWriteTime, color = colorResource(R.color.n400), fontSize = 13.dp.toSp())
    }
}

/** The post's view count. */
@Composable
internal fun ViewsCount(views: Int) {
    Text(
        StringHelper.addCommaWithLimit(views, showPlus = true) + stringResource(R.string.community_views_count_text),
        color = colorResource(R.color.n500),
        fontSize = 15.dp.toSp(),
    )
}

/** Full-width divider under the post. */
@Composable
internal fun ViewDivider() {
    Spacer(Modifier.fillMaxWidth().height(8.dp).background(colorResource(R.color.n20)))
}
