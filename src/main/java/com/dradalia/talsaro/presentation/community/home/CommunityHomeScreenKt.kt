package com.dradalia.talsaro.presentation.community.home

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.w_2
import category.CommunityCategory
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.community.ui.CommunityUserRestrictDialog
import com.dradalia.talsaro.presentation.community.ui.ErrorStateView
import com.dradalia.talsaro.presentation.core.compose.ui.toast.ToastMessage
import dialog.ShowModalDialog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import community.SharedEvent
import topappbar.TopAppBarUiModel

// Main community home composable: reads the view state, sets up remembered state and
// callbacks, and picks the content for the current user profile state.
@Composable
fun CommunityHomeScreen(
    navController: w_2?,
    viewState: CommunityHomeUiState,
    playableFlow: Flow<CommunityHomePostRead>?,
    onActivityFinish: () -> Unit,
    onUpdateTopAppBar: (TopAppBarUiModel) -> Unit,
    onNavigateMyPost: () -> Unit,
    onNavigatePostWrite: (categoryName: List<CommunityCategory>, categoryId: Long) -> Unit,
    onNavigatePostDetail: (postId: Long, isTemporaryBlock: Boolean) -> Unit,
    onNavigateNotice: () -> Unit,
    onNavigateTutorial: () -> Unit,
    onNavigateSearch: () -> Unit,
    setEvent: (CommunityHomeEvent) -> Unit,
    sharedEvent: (SharedEvent) -> Unit,
    showToast: (ToastMessage) -> Unit,
    postListFlow: Flow<List<PostData>?>,
    reportTiaraEvent: (String, String) -> Unit
) {
    // 1. 로컬 및 상태 변수
    val context = LocalContext.current
    val userProfile = viewState.userProfile

    val scrollTopImageShowState = remember { mutableStateOf(false) }
    val showCommunityRestrictPopup = remember { mutableStateOf<String?>(null) }
    val coroutineScope = rememberCoroutineScope()
    val postListState = rememberLazyListState()
    val writeEnable = viewState.writeEnabled.value

    // 2. 람다 (Stable)
    val onActivityResultCallback: (ToastMessage) -> Unit = remember(showToast) { { toast: ToastMessage -> showToast(toast) } }
    // This flag drives the category-id error dialog below, not the scroll-to-top button; it is
    // only cleared when that dialog is confirmed.
    val onCategoryIdError: () -> Unit = remember { { scrollTopImageShowState.value = true } }

    // viewState is a remember key, so the category list used is always the one from the latest
    // state object.
    val onPostWriteClick: (Long) -> Unit = remember(onNavigatePostWrite, viewState) {
        { categoryId: Long -> onNavigatePostWrite(viewState.categoryList, categoryId) }
    }
    val onDismissClick: (String?) -> Unit = remember { { showCommunityRestrictPopup.value = it } }

    val onScrollTopImageClick: () -> Unit = remember(coroutineScope, postListState) {
        {
            coroutineScope.launch { postListState.animateScrollToItem(0) }
        }
    }

    // 3. Effects
    EffectListener(
        playableFlow,
        onActivityResultCallback,
        onCategoryIdError,
        sharedEvent,
        onNavigateTutorial,
        onNavigatePostDetail,
        reportTiaraEvent,
        onPostWriteClick,
        onDismissClick,
        onScrollTopImageClick
    )

    // 4. 콘텐츠 렌더링
    val onBackPress: () -> Unit = remember(reportTiaraEvent, onActivityFinish) {
        {
            // The analytics event is sent before finishing, so it still goes out while the
            // activity is open.
            reportTiaraEvent("ba1901", "hcm_back")
            onActivityFinish()
        }
    }
    BackHandler(onBack = onBackPress)

    when (userProfile.value) {
        is Loading -> {
            LoadingBox(loading = true)
        }
        is Success -> {
            // Kept inside the Success branch, so leaving Success and coming back resets the button
            // to ScrollTopGone.
            val scrollTopState = remember { mutableStateOf<ScrollTopState>(ScrollTopGone) }
            val noticeLink = viewState.noticeLink
            val activityName = stringResource(R.string.community_my_post_view)
            val hyperlinkString = stringResource(R.string.community_restricted_service_hyperlink)

            // Keyed on the notice link value, so the derived state is rebuilt when the link
            // changes; a null link is dropped by listOfNotNull rather than passed on.
            val topAppBarUiModel = remember(noticeLink.value) {
                derivedStateOf {
                    listOfNotNull(activityName, hyperlinkString, noticeLink.value)
                }
            }

            // A second list state, separate from postListState; the post column gets both, and the
            // scroll-to-top actions only move postListState.
            val topScrollTriggerListState = rememberLazyListState()

            val topAppBarEffect = remember(
                topAppBarUiModel,
                onUpdateTopAppBar,
                onActivityFinish,
                onNavigateMyPost,
                onNavigateNotice,
                onNavigateSearch,
                reportTiaraEvent
            ) {
                CommunityHomeScreenCommunityHomeScreenClosure7x1(
                    topAppBarUiModel,
                    onUpdateTopAppBar,
                    onActivityFinish,
                    onNavigateMyPost,
                    onNavigateNotice,
                    onNavigateSearch,
                    reportTiaraEvent
                )
            }
            // Keyed on the current top app bar values as well as the effect object, so a new
            // notice link relaunches the effect.
            LaunchedEffect(navController, topAppBarUiModel.value, topAppBarEffect)

            Box(modifier = Modifier.fillMaxSize()) {
                val onScrollStateChange: (ScrollTopState) -> Unit = remember {
                    { state: ScrollTopState -> scrollTopState.value = state }
                }
                val onPostClick: (Long, Boolean) -> Unit = remember(onNavigatePostDetail) {
                    { postId: Long, isTemporaryBlock: Boolean -> onNavigatePostDetail(postId, isTemporaryBlock) }
                }
                val onTiaraEvent: (String, String) -> Unit = remember(reportTiaraEvent) {
                    { first: String, second: String -> reportTiaraEvent(first, second) }
                }
                CommunityHomePostColumn(
                    viewState.categoryState.value,
                    viewState.noticeList,
                    postListFlow,
                    viewState.postUpdates,
                    postListState,
                    topScrollTriggerListState,
                    onScrollStateChange,
                    setEvent,
                    onPostClick,
                    onTiaraEvent
                )

                // 상단 이동 버튼과 글쓰기 버튼은 전체 카테고리에서만 보인다
                if (viewState.categoryState.value is AllCategory) {
                    val onTopScrollClick: () -> Unit = remember(coroutineScope, postListState) {
                        {
                            // The button is hidden first so it goes away at once instead of
                            // waiting for the scroll animation to finish.
                            scrollTopState.value = ScrollTopGone
                            coroutineScope.launch { postListState.animateScrollToItem(0) }
                        }
                    }
                    TopScrollImage(scrollTopState.value, onTopScrollClick)

                    // writeEnable is read once per recomposition and is one of the remember keys,
                    // so the lambda is rebuilt whenever write permission changes.
                    val onWriteClick: () -> Unit = remember(writeEnable, showToast, context, userProfile, setEvent) {
                        {
                            if (writeEnable) {
                                // Passes the profile state value (a Success at this point) so the
                                // handler gets the profile tied to the click.
                                setEvent(CommunityHomeEvent.OnClickWrite(userProfile.value))
                            } else {
                                // A disabled write button still takes clicks and explains itself
                                // with a toast, rather than ignoring them.
                                showToast(ToastMessage(context.getString(R.string.community_write_disabled)))
                            }
                        }
                    }
                    CustomFloatingActionButton(writeEnable, viewState.benefitUiModel.value, onWriteClick, setEvent)
                }
            }
        }
        is NoProfile -> {
            val noProfileEffect = remember(
                reportTiaraEvent,
                onUpdateTopAppBar,
                onActivityFinish,
                onNavigateMyPost,
                onNavigateNotice,
                onNavigateSearch
            ) {
                CommunityHomeScreenCommunityHomeScreenClosure9x1(
                    onUpdateTopAppBar,
                    onActivityFinish,
                    onNavigateMyPost,
                    onNavigateNotice,
                    onNavigateSearch,
                    reportTiaraEvent
                )
            }
            // Keyed on Unit plus the effect object, so it runs once per entry into NoProfile
            // unless one of the callbacks changes.
            LaunchedEffect(Unit, noProfileEffect)
            // A plain white box stands in for content while the top bar is set up by the effect
            // above.
            Box(modifier = Modifier.fillMaxSize().background(Color.White))
        }
        is ProfileError -> {
            val profileErrorEffect = remember(
                reportTiaraEvent,
                onUpdateTopAppBar,
                onActivityFinish,
                onNavigateMyPost,
                onNavigateNotice,
                onNavigateSearch
            ) {
                CommunityHomeScreenCommunityHomeScreenClosure10x1(
                    onUpdateTopAppBar,
                    onActivityFinish,
                    onNavigateMyPost,
                    onNavigateNotice,
                    onNavigateSearch,
                    reportTiaraEvent
                )
            }
            // Same one-shot keying as the NoProfile branch; only a new callback relaunches it.
            LaunchedEffect(Unit, profileErrorEffect)
            val errorText = stringResource(R.string.community_profile_error_temporary)
            // Retry asks only for the user profile again; the branch switches once that state
            // leaves ProfileError.
            val onRetry: () -> Unit = remember(setEvent) { { setEvent(CommunityHomeEvent.RetryUserProfile) } }
            ErrorStateView(errorText, onRetry = onRetry)
        }
    }

    // Drawn after the when block, so this dialog can show over any profile state, not only
    // Success.
    if (scrollTopImageShowState.value) {
        val contentText = stringResource(R.string.community_category_id_error_title)
        val rightText = stringResource(R.string.confirm)
        val onCancelDialogClick: () -> Unit = remember(setEvent) {
            {
                scrollTopImageShowState.value = false
                // Closing the dialog clears the flag before reporting the confirmation, so the
                // dialog leaves on the next recomposition whatever the handler does with the
                // event.
                setEvent(CommunityHomeEvent.CategoryIdErrorConfirmed)
            }
        }

        ShowModalDialog(
            onConfirm = onCancelDialogClick,
            contentText = contentText,
            rightText = rightText
        )
    }

    val showCommunityRestrictPopupValue = showCommunityRestrictPopup.value
    // The restrict popup is shown only while a message string is held; onDismissClick can set a
    // new message or clear it with null.
    if (showCommunityRestrictPopupValue != null) {
        CommunityUserRestrictDialog(
            topAppBarString = viewState.noticeLink.value,
            dialogMessage = showCommunityRestrictPopupValue,
            dismissAction = remember { { showCommunityRestrictPopup.value = null } }
        )
    }
}
