package com.dradalia.talsaro.presentation.community.post.detail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dradalia.talsaro.R
import kotlinx.coroutines.CoroutineScope
import model.MemberInfo
import ui.topappbar.TopAppBarStateModel

/**
 * Pushes this screen's top bar configuration to the host bar: a back arrow plus a single
 * right-side menu built from the captured state.
 */
internal class CommunityPostDetailScreenCommunityPostDetailScreenClosure6x1(
    private val onUpdateTopAppBar: (TopAppBarStateModel) -> Unit,
    private val latestSetEvent: State<(PostDetailEvent) -> Unit>,
    private val viewState: PostDetailUiState,
    private val setEvent: (PostDetailEvent) -> Unit,
    private val loginProfileInfo: MemberInfo,
    private val showPostDeleteDialogState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        onUpdateTopAppBar.invoke(
            TopAppBarStateModel(
                navigationIconRes = R.drawable.vic_arrow_back_gift_shop,
                onClick = {
                    setEventMoveToHomeScreen(latestSetEvent.value)
                },
                rightButtonContents = listOf(
                    {
                        // This content lambda captures viewState and setEvent as they were when
                        // this closure ran; it does not follow later values.
                        PostMenuContent(
                            viewState = viewState,
                            setEvent = setEvent,
                            loginProfileInfo = loginProfileInfo,
                            showPostDeleteDialogState = showPostDeleteDialogState
                        )
                    }
                )
            )
        )
    }
}
