/*
 * Suspending block that pushes one top app bar setup to the screen through onUpdateTopAppBar: a
 * back arrow that sends a home-navigation event, and one action slot that renders the post menu.
 * The block keeps no state of its own. The profile, view state and delete-dialog flag are only
 * passed on to the menu.
 */
package com.dradalia.talsaro.presentation.community.post.detail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dradalia.talsaro.R
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.currentComposer
import community.model.CommunityProfileModel
import ui.topappbar.TopAppBarStateModel

internal class CommunityPostDetailScreenCommunityPostDetailScreenClosure6x1(
    private val onUpdateTopAppBar: (TopAppBarStateModel) -> Unit,
    private val latestSetEvent: State<(PostDetailSideEffect) -> Unit>,
    private val viewState: PostDetailUiState,
    private val setEvent: (PostDetailSideEffect) -> Unit,
    private val loginProfileInfo: CommunityProfileModel,
    private val showPostDeleteDialogState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        onUpdateTopAppBar.invoke(
            TopAppBarStateModel(
                navigationIcon = R.drawable.vic_arrow_back_gift_shop,
                onNavigateClick = {
                    latestSetEvent.value(OnMoveToHomeScreen2(false))
                },
                actions = listOf(
                    {
                        PostMenuContent(
                            viewState,
                            setEvent,
                            loginProfileInfo,
                            showPostDeleteDialogState
                        ).invoke(currentComposer, 0)
                    }
                )
            )
        )
    }
}
