/*
 * Renders the community home screen and its write button, top bar menu popup and post list, and
 * holds the helpers they use for scroll position, paging footers and the top bar model.
 * CommunityHomeScreen reads the profile state from the view state and picks loading, content,
 * empty or error output, passing the navigation and event callbacks down and recording dialog
 * requests from EffectListener in remembered state. In the content branch the post list is built
 * by CommunityHomePostColumn, which collects the paging flow and wraps it in pull to refresh. The
 * write button runs a timed benefit animation and reports BenefitAnimationPlay to setEvent once
 * the animation ends.
 */
@file:JvmMultifileClass
@file:JvmName("CommunityHomeScreenKt")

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
import community.model.CommunityCategoryModel
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.community.ui.CommunityUserRestrictDialog
import com.dradalia.talsaro.presentation.community.ui.ErrorStateView
import com.dradalia.talsaro.presentation.core.compose.ui.toast.ToastModel
import dialog.ShowModalDialog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import community.SharedEvent
import ui.topappbar.TopAppBarStateModel
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import com.dradalia.talsaro.presentation.core.compose.extensions.throttleTapWithPress
import com.dradalia.talsaro.presentation.core.compose.extensions.toSp
import kotlinx.coroutines.delay
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.foundation.shape.RoundedCornerShape
import com.dradalia.talsaro.presentation.core.compose.extensions.dropShadow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import com.dradalia.talsaro.presentation.core.compose.ui.appbar.TopAppBarActionItem
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.navigation.NavBackStackEntry

// Main community home composable: reads the view state, sets up remembered state and
// callbacks, and picks the content for the current user profile state.
@Composable
fun CommunityHomeScreen(
    navController: NavBackStackEntry?,
    viewState: CommunityHomeUiState,
    playableFlow: Flow<HomeEffect>?,
    onActivityFinish: () -> Unit,
    onUpdateTopAppBar: (TopAppBarStateModel) -> Unit,
    onNavigateMyPost: () -> Unit,
    onNavigatePostWrite: (categoryName: List<CommunityCategoryModel>, categoryId: Long?) -> Unit,
    onNavigatePostDetail: (postId: Long, isTemporaryBlock: Boolean) -> Unit,
    onNavigateNotice: () -> Unit,
    onNavigateTutorial: () -> Unit,
    onNavigateSearch: () -> Unit,
    setEvent: (CommunityHomeEvent) -> Unit,
    sharedEvent: (SharedEvent) -> Unit,
    showToast: (ToastModel) -> Unit,
    postListFlow: Flow<PagingData<CommunityUpdatePostUiModel>>,
    reportTiaraEvent: (String, String) -> Unit
) {
    // 1. 로컬 및 상태 변수
    val context = LocalContext.current
    // Held as the State itself, not its value, so the when below and the write click lambda each
    // read the current profile when they run.
    val userProfile = viewState.userProfile

    // True shows the category id error dialog at the end of this function. It is set by
    // onCategoryIdError and cleared by the dialog's buttons.
    val scrollTopImageShowState = remember { mutableStateOf(false) }
    // A non-null value is the restriction time passed to CommunityUserRestrictDialog; null means
    // no dialog. onDismissClick stores whatever string it is given, so a non-null argument opens
    // the dialog rather than closing it.
    val showCommunityRestrictPopup = remember { mutableStateOf<String?>(null) }
    val coroutineScope = rememberCoroutineScope()
    val postListState = rememberLazyListState()
    // Read once per composition, so onWriteClick below is rebuilt through its remember key
    // whenever this flag changes.
    val writeEnable = viewState.writeEnabled.value

    // 2. 람다 (Stable)
    val onActivityResultCallback: (ToastModel) -> Unit = remember(showToast) { { toast: ToastModel -> showToast(toast) } }
    val onCategoryIdError: () -> Unit = remember { { scrollTopImageShowState.value = true } }

    // The category list is read when the lambda runs, not when it is built, and an empty list is
    // passed whenever the category state is not SuccessState.
    val onPostWriteClick: (Long?) -> Unit = remember(onNavigatePostWrite, viewState) {
        { categoryId: Long? -> onNavigatePostWrite((viewState.categoryState.value as? SuccessState)?.categoryList.orEmpty(), categoryId) }
    }
    val onDismissClick: (String?) -> Unit = remember { { showCommunityRestrictPopup.value = it } }

    // Shares postListState with the list column, so the animated scroll moves the list the user
    // sees back to item 0.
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
            // The back event is reported before the activity finishes, so it is still sent when
            // the activity closes.
            reportTiaraEvent("ba1901", "hcm_back")
            onActivityFinish()
        }
    }
    // Takes over the system back press for this screen, so leaving always goes through
    // onBackPress.
    BackHandler(onBack = onBackPress)

    // The output depends only on which profile state is current. Loading shows the spinner,
    // Success the board, NotFoundProfile a blank white box, and Failure an error view with retry.
    when (userProfile.value) {
        is Loading -> {
            // Full screen loading box shown until the profile result arrives.
            LoadingBox(isLoading = true)
        }
        is Success -> {
            // Starts as ScrollTopGone. The post column updates it through onScrollStateChange, and
            // it drives TopScrollImage.
            val scrollTopState = remember { mutableStateOf<ScrollTopState>(ScrollTopGone) }
            val noticeLink = viewState.noticeLink
            val activityName = stringResource(R.string.community_my_post_view)
            val hyperlinkString = stringResource(R.string.community_restricted_service_hyperlink)

            // Rebuilt when the notice link changes. listOfNotNull drops a null link, so the list
            // holds two strings without a link and three with one.
            val topAppBarUiModel = remember(noticeLink.value) {
                derivedStateOf {
                    listOfNotNull(activityName, hyperlinkString, noticeLink.value)
                }
            }

            // A second list state, separate from postListState, that is passed to the post column
            // as its gridState.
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
                // Captures the menu strings and all top bar callbacks, so it is rebuilt whenever
                // any of them change identity.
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
            // Keyed on the back stack entry and the current menu list, so the effect restarts when
            // the entry changes or a notice link appears or changes.
            LaunchedEffect(navController, topAppBarUiModel.value, topAppBarEffect)

            // The post column fills the box; the scroll to top image and the write button are laid
            // over it.
            Box(modifier = Modifier.fillMaxSize()) {
                // Stores whatever scroll top state the post column reports, which recomposes
                // TopScrollImage.
                val onScrollStateChange: (ScrollTopState) -> Unit = remember {
                    { state: ScrollTopState -> scrollTopState.value = state }
                }
                // Passes the post id and the temporary block flag straight on to the detail
                // navigation.
                val onPostClick: (Long, Boolean) -> Unit = remember(onNavigatePostDetail) {
                    { postId: Long, isTemporaryBlock: Boolean -> onNavigatePostDetail(postId, isTemporaryBlock) }
                }
                // Forwards both event strings unchanged to reportTiaraEvent.
                val onTiaraEvent: (String, String) -> Unit = remember(reportTiaraEvent) {
                    { first: String, second: String -> reportTiaraEvent(first, second) }
                }
                // Arguments are positional. noticeList fills the postListKey slot and postUpdates
                // fills scrollOffsetsByKey, so their order must match the parameter list.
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
                if ((viewState.categoryState.value as? SuccessState)?.categoryUiModel?.categoryId == (viewState.categoryState.value as? SuccessState)?.categoryList?.firstOrNull()?.id) {
                    // Reached when the selected category id equals the first category's id. It is
                    // also reached when the category state is not SuccessState, since both sides
                    // of the comparison are then null.
                    val onTopScrollClick: () -> Unit = remember(coroutineScope, postListState) {
                        {
                            // The button is hidden before the scroll starts, so it is gone during
                            // the animation and does not wait for it to finish.
                            scrollTopState.value = ScrollTopGone
                            coroutineScope.launch { postListState.animateScrollToItem(0) }
                        }
                    }
                    TopScrollImage(scrollTopState.value, onTopScrollClick)

                    // The button stays tappable when writing is disabled, and this branch turns
                    // that tap into a toast instead of a write event.
                    val onWriteClick: () -> Unit = remember(writeEnable, showToast, context, userProfile, setEvent) {
                        {
                            if (writeEnable) {
                                (userProfile.value as? Success)?.userModel?.let { setEvent(OnMovePostWrite2(it.isRestricted, it.restrictionUntil)) }
                            } else {
                                showToast(ToastModel(null, context.getString(R.string.community_write_disabled), 1200))
                            }
                        }
                    }
                    // Passes the current benefit model, so a change to it recomposes the button
                    // and may restart its animation.
                    CustomFloatingActionButton(writeEnable, viewState.benefitUiModel.value, onWriteClick, setEvent)
                }
            }
        }
        is NotFoundProfile -> {
            // Same top bar callbacks as the Success branch but no menu list, so the effect is
            // built from callbacks alone.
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
            // Keyed on Unit, so the effect runs once each time this branch enters composition.
            LaunchedEffect(Unit, noProfileEffect)
            // Blank white screen with no content for a user who has no community profile.
            Box(modifier = Modifier.fillMaxSize().background(Color.White))
        }
        is Failure -> {
            val profileErrorEffect = remember(
                reportTiaraEvent,
                onUpdateTopAppBar,
                onActivityFinish,
                onNavigateMyPost,
                onNavigateNotice,
                onNavigateSearch
            ) {
                // Same set of top bar callbacks as the not found branch, rebuilt only when one of
                // them changes identity.
                CommunityHomeScreenCommunityHomeScreenClosure10x1(
                    onUpdateTopAppBar,
                    onActivityFinish,
                    onNavigateMyPost,
                    onNavigateNotice,
                    onNavigateSearch,
                    reportTiaraEvent
                )
            }
            // Runs once each time the error branch enters composition.
            LaunchedEffect(Unit, profileErrorEffect)
            val errorText = stringResource(R.string.community_profile_error_temporary)
            // Retry asks again for the community profile. A new result changes userProfile and so
            // which branch is shown.
            val onRetry: () -> Unit = remember(setEvent) { { setEvent(GetCommunityProfile) } }
            // Error view with the temporary error text and a refresh action wired to onRetry.
            ErrorStateView(errorText, refreshClick = onRetry)
        }
    }

    // Drawn after the when, so the dialog can appear over any of the profile branches.
    if (scrollTopImageShowState.value) {
        val contentText = stringResource(R.string.community_category_id_error_title)
        val rightText = stringResource(R.string.confirm)
        // Dismissing and confirming do the same thing: hide the dialog and send InitCategory.
        val onCancelDialogClick: () -> Unit = remember(setEvent) {
            {
                scrollTopImageShowState.value = false
                setEvent(InitCategory)
            }
        }

        // A one button modal with no cancel option; the outside dismiss shares the confirm
        // handler.
        ShowModalDialog(
            onDismissRequest = onCancelDialogClick,
            title = contentText,
            confirmText = rightText,
            onConfirm = onCancelDialogClick
        )
    }

    // Copied into a local value so the null check smart casts it to a non-null String.
    val showCommunityRestrictPopupValue = showCommunityRestrictPopup.value
    if (showCommunityRestrictPopupValue != null) {
        // Uses the current notice link and the stored restriction time as its content.
        CommunityUserRestrictDialog(
            link = viewState.noticeLink.value,
            restrictTime = showCommunityRestrictPopupValue,
            onDismissRequest = remember { { showCommunityRestrictPopup.value = null } }
        )
    }
}

/**
 * Draws the circular write button at the bottom end of the parent box. Once per change of the
 * benefit animation flag, and only while enabled, it widens after 2000 ms to show the benefit text
 * and an animated GIF, holds for 4500 ms, then shrinks back, hides the GIF and sends
 * BenefitAnimationPlay. Press feedback scales it to 0.95 and darkens its color. Taps always call
 * onNavigatePostWrite, including while disabled.
 */
@Composable
fun BoxScope.CustomFloatingActionButton(
    enabled: Boolean,
    benefitUiModel: BenefitUiModel,
    onNavigatePostWrite: () -> Unit,
    setEvent: (CommunityHomeEvent) -> Unit
){
    // Used as both the collapsed width and the fixed height, so the collapsed button is a 56 dp
    // circle.
    val defaultWidth = 56.dp
    var width by remember { mutableStateOf(defaultWidth) }
    // Springs toward width with a low bouncy ratio, so the animated width can briefly pass its
    // target before settling.
    val widthAnim by animateDpAsState(
        targetValue = width,
        animationSpec = spring(dampingRatio = Spring.DampingRatioLowBouncy, stiffness = Spring.StiffnessLow),
        label = "작성하기 버튼 늘려주는 애니메이션"
    )

    // Pressed 애니메이션 Scale
    var isPressed by remember { mutableStateOf(false) }
    // Shrinks to 0.95 while pressed and returns to 1 on release, each over 100 ms.
    val scaleAnim by animateFloatAsState(
        targetValue = if (isPressed) 0.95f else 1f,
        animationSpec = tween(durationMillis = 100), // 100ms 애니메이션
        label = "작성 버튼 Scale 애니메이션"
    )

    // Measures the benefit message during composition so the expanded width can be known before
    // anything is drawn.
    val textMeasurer = rememberTextMeasurer()
    val textStyle = TextStyle(
        color = Color.White,
        fontSize = 14.dp.toSp(),
        fontWeight = FontWeight.W700,
        letterSpacing = (-0.01f).dp.toSp(),
        lineHeight = 21.dp.toSp()
    )

    // Measured again on each composition, so a changed message gives a new textLayout and
    // textWidth.
    val textLayout = textMeasurer.measure(benefitUiModel.benefitMessage, textStyle)

    val density = LocalDensity.current
    // Expanded width is 64 dp plus the measured text. A 100 dp message gives 164 dp.
    val textWidth = 64.dp + with(density) { textLayout.size.width.toDp() }
    // Computed only once and never recomputed when textWidth changes. At density 2 the 164 dp
    // example becomes 328 px.
    val textWidthPx = remember { with(density) { textWidth.toPx() } }
    // Starts the GIF shifted right by the full expanded width, outside the clipped button, so it
    // can slide in.
    val gifOffsetX = remember { Animatable(textWidthPx) }
    // Start value for the text offset, later passed to CurtainText as dp.
    val textOffsetX = remember { Animatable(30f) }

    var isExpanded by remember { mutableStateOf(false) }
    var isGifVisible by remember { mutableStateOf(false) }

    val dampingRatio = Spring.DampingRatioLowBouncy
    val stiffness = Spring.StiffnessLow

    val isBenefitAnimation = benefitUiModel.isBenefitAnimation

    // Only a change of isBenefitAnimation restarts this effect. enabled is read once at launch, so
    // enabling the button later does not start the sequence.
    LaunchedEffect(isBenefitAnimation) {
        if (!benefitUiModel.isBenefitAnimation || !enabled) {
            return@LaunchedEffect
        }

        // 2초 대기
        delay(2000)

        // 사이즈 키우기
        width = textWidth
        // The width change starts the spring through widthAnim; the two launches below animate the
        // GIF and the text in parallel with it.
        isExpanded = true
        // Gif Offset 키우기
        launch(block = CommunityHomeScreenCustomFloatingActionButtonClosure1x1x1(gifOffsetX, dampingRatio, stiffness))
        // Both launches are children of the effect, so restarting or leaving the effect cancels
        // them.
        launch(block = CommunityHomeScreenCustomFloatingActionButtonClosure1x1x2(textOffsetX, dampingRatio, stiffness))
        // Set without waiting for the launched animations, so the GIF becomes visible as it starts
        // sliding in.
        isGifVisible = true

        // 4.5초 대기
        delay(4500)

        // 원래 사이즈로 되돌리기
        width = defaultWidth
        isExpanded = false
        // 사라지는 애니메이션
        gifOffsetX.animateTo(
            textWidthPx,
            spring(
                dampingRatio = dampingRatio,
                stiffness = stiffness
            )
        )
        // Hidden only after the GIF has slid back out to its start offset.
        isGifVisible = false
        // Sent only when the whole sequence finishes. If the effect is cancelled during a delay or
        // an animation, the event is not sent.
        setEvent(BenefitAnimationPlay)
    }

    // The scale layer comes first, so the press scale covers the padding and the background.
    // clipToBounds keeps the sliding GIF and text inside the button.
    Box(
        modifier = Modifier
            .graphicsLayer {
                scaleX = scaleAnim
                scaleY = scaleAnim
            }
            .padding(16.dp, end = 16.dp, bottom = 16.dp)
            .width(widthAnim)
            .height(defaultWidth)
            .background(
                color = if (!enabled) {
                    // Disabled color wins over the pressed state, so a disabled button does not
                    // darken on press.
                    colorResource(R.color.b200)
                } else {
                    if (isPressed) {
                        colorResource(R.color.b700)
                    } else {
                        colorResource(R.color.b600)
                    }
                },
                shape = CircleShape
            )
            .throttleTapWithPress(
                onPress = { isPressed = it },
                onTap = {
                    isPressed = false  // 바로 초기화
                    // 글 작성 하기
                    // 글 작성 Screen으로 이동
                    onNavigatePostWrite()
                }
            )
            .align(Alignment.BottomEnd)
            .clipToBounds()
    ) {
        // The pen icon sits at the start of the button for both widths.
        Icon(
            painter = painterResource(R.drawable.vic_edit_white),
            contentDescription = "pen",
            modifier = Modifier
                .padding(start = 16.dp)
                .size(24.dp)
                .align(Alignment.CenterStart)
                .graphicsLayer {
                    // Non-zero only when the spring drops below 56 dp while collapsing; a 52 dp
                    // width shifts the icon 4 dp right. Widths above 56 dp give a negative value
                    // that is clamped to 0.
                    translationX = (defaultWidth - widthAnim).coerceAtLeast(0.dp).toPx()
                },
            tint = colorResource(R.color.white)
        )

        // 버튼이 기본 크기보다 커졌을 때만 문구 표시
        if (widthAnim > defaultWidth) {
            // The text is shown only while the animated width exceeds 56 dp, which covers the
            // whole time the button is expanded or still collapsing.
            CurtainText(
                textLayout,
                widthAnim,
                textWidth,
                defaultWidth,
                textOffsetX.value.dp,
            )
        }

        // The GIF is composed only during the benefit sequence, between isGifVisible turning true
        // and turning false.
        if (benefitUiModel.isBenefitAnimation && isGifVisible) {
            val context = LocalContext.current
            // Loads the GIF from a drawable resource with disk caching enabled.
            val imageRequest = ImageRequest.Builder(context)
                .data(R.drawable.gif_point)
                .diskCachePolicy(CachePolicy.ENABLED)
                .build()

            AsyncImage(
                model = imageRequest,
                contentDescription = "Animated GIF",
                modifier = Modifier
                    .wrapContentSize()
                    .graphicsLayer {
                        // Read inside the layer block, so the slide updates the drawing without
                        // recomposing the image.
                        translationX = gifOffsetX.value
                    }
                    .padding(start = 8.dp, end = 16.dp)
                    .size(24.dp)
                    .align(Alignment.CenterEnd),
            )
        }

    }
}

/**
 * Draws the top bar menu popup as a 180 dp rounded card whose scale and alpha animate in when
 * animTrigger is true and out when it is false. Each list entry highlights while pressed. A tap on
 * the first entry opens my posts and a tap on any later entry opens the notice. onAnimationEnd
 * lets the caller remove the popup once a close animation has finished.
 */
@Composable
fun TopAppBarPopupContent(
    animTrigger: Boolean,
    popupMenuList: List<String>,
    onNavigateMyPost: () -> Unit,
    onNavigateNotice: () -> Unit,
    onAnimationEnd: () -> Unit
) {
    // Starts closed, at 0.9 scale and fully transparent, so the first open animates in.
    val scale = remember { Animatable(0.9f) }
    val alpha = remember { Animatable(0f) }

    LaunchedEffect(animTrigger) {
        // Each trigger change restarts the effect, and the restart cancels any animation still
        // running from the previous value.
        val targetScale = if (animTrigger) 1.0f else 0.9f
        val targetAlpha = if (animTrigger) 1f else 0f

        launch { scale.animateTo(targetScale) }
        val popupAlphaAnim = launch { alpha.animateTo(targetAlpha) }
        // The completion handler also runs when the alpha animation is cancelled, so it checks
        // the cause and onAnimationEnd fires only on a finished close, never after an open.
        popupAlphaAnim.invokeOnCompletion { cause ->
            if (!animTrigger && cause == null) onAnimationEnd()
        }
    }

    // Scale and alpha are applied in the graphics layer, so the animation changes only the drawing
    // and does not remeasure the card.
    Column (
        modifier = Modifier
            .graphicsLayer {
                scaleX = scale.value
                scaleY = scale.value
                this.alpha = alpha.value
            }
            .dropShadow(
                color = colorResource(id = R.color.td025),
                cornerRadius = 12.dp,
                offsetY = 8.dp,
                blurRadius = 20.dp,
                spreadRadius = (-8).dp
            )
            .width(180.dp)
            .padding(start = 0.dp, top = 4.dp, bottom = 0.dp, end = 0.dp)
            .background(
                colorResource(id = R.color.white),
                RoundedCornerShape(12.dp)
            )
            .border(
                1.dp,
                colorResource(id = R.color.n30),
                RoundedCornerShape(12.dp)
            ),
        verticalArrangement = Arrangement.Top

    ) {
        // Rows are keyed by position, so each row's pressed flag belongs to its index.
        popupMenuList.forEachIndexed { index, item ->
            var isDown by remember { mutableStateOf(false) }
            // Corners follow the row's place in the list. A single row is rounded on all four
            // corners; with two rows the first is rounded on top and the second on the bottom;
            // middle rows stay square.
            val shape = when {
                popupMenuList.size == 1 -> {
                    RoundedCornerShape(
                        topStart = 12.dp, topEnd = 12.dp,
                        bottomEnd = 12.dp, bottomStart = 12.dp
                    )
                }

                index == 0 -> {
                    RoundedCornerShape(
                        topStart = 12.dp, topEnd = 12.dp,
                        bottomStart = 0.dp, bottomEnd = 0.dp
                    )
                }

                index == popupMenuList.lastIndex -> {
                    RoundedCornerShape(
                        topStart = 0.dp, topEnd = 0.dp,
                        bottomStart = 12.dp, bottomEnd = 12.dp
                    )
                }

                else -> RoundedCornerShape(0.dp)
            }

            // Pressed rows get a gray fill that the clip above keeps inside the rounded corners.
            val backgroundColor =
                if (isDown) colorResource(id = R.color.n20)
                else Color.Transparent

            Text(
                text = item,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(shape)
                    .background(backgroundColor)
                    // Highlights the item while pressed and navigates on tap
                    .pointerInput(Unit) {
                        // tryAwaitRelease suspends until the pointer is lifted or the gesture is
                        // cancelled, so the highlight clears in both cases.
                        detectTapGestures(
                            onPress = {
                                isDown = true
                                tryAwaitRelease()
                                isDown = false
                            },
                            onTap = {
                                if (index == 0) onNavigateMyPost() else onNavigateNotice()
                            }
                        )
                    }
                    .padding(16.dp),
                color = colorResource(id = R.color.n700),
                fontSize = 16.dp.toSp(),
                fontWeight = FontWeight.W700,
                lineHeight = 21.dp.toSp()
            )

        }
    }
}

/**
 * Compares two positions. For example current 300 and previous 200 gives SCROLL_TO_BOTTOM, 100 and
 * 200 gives SCROLL_TO_TOP, and equal values give SCROLL_NONE.
 */
internal fun getCurrentScrollDirection(current: Int, previous: Int): ScrollDirection =
    if (current > previous) {
        ScrollDirection.SCROLL_TO_BOTTOM
    } else if (current < previous) {
        ScrollDirection.SCROLL_TO_TOP
    } else {
        ScrollDirection.SCROLL_NONE
    }

// Sum of the sizes of the items above the first visible one, minus the first visible item's offset.
internal fun getScrollOffset(itemSizes: Map<Int, Int>, state: LazyListState): Int {
    // Map keys are item indices. Indices with no recorded size add nothing, so the result is only
    // as complete as the map.
    val sizesAbove = itemSizes.filter { it.key < state.firstVisibleItemIndex }
    val sumOfInt = sizesAbove.values.sum()
    val firstVisibleItem = state.layoutInfo.visibleItemsInfo.firstOrNull()
    // The first visible item's offset is negative when it is partly scrolled off. With sizes
    // {0:100, 1:200}, first index 2 and offset -40, the result is 300 + 40 = 340. With no visible
    // items the offset counts as 0.
    return sumOfInt - (firstVisibleItem?.offset ?: 0)
}

// Adds the footer item that matches the paging append state.
internal fun handleLoadStates(
    scope: LazyListScope,
    items: LazyPagingItems<CommunityUpdatePostUiModel>,
    showEndOfList: Boolean,
    onAppendStateChange: (Boolean) -> Unit,
) {
    // Checks run in order: loading, then error, then end of list. Only one footer item is added
    // each time the list content is built.
    if (items.loadState.append is androidx.paging.LoadState.Loading) {
        onAppendStateChange(true)
        // Loading and error both report true through onAppendStateChange; this function never
        // reports false.
        scope.item { LoadingMoreItemLambda(this) }
    } else if (items.loadState.append is androidx.paging.LoadState.Error
) {
        onAppendStateChange(true)
        // LoadStateErrorItem is built from the paging items and applied to the item scope.
        scope.item { LoadStateErrorItem(items)(this) }
    } else if (items.itemCount > 0 && items.loadState.append.endOfPaginationReached && showEndOfList) {
        // The end message needs a non-empty list, a finished append and showEndOfList, so an empty
        // list never shows it.
        scope.item { ListEndMessageItemLambda(this) }

    }
}

/**
 * Builds a TopAppBarStateModel with a close icon, a back action and a search action, plus a menu
 * action when a popup list is given, and hands the model to topAppBarStateModelEvent in a single
 * call.
 */
internal fun setTopAppBar(
    topAppBarStateModelEvent: (TopAppBarStateModel) -> Unit,
    onActivityFinishEvent: () -> Unit,
    onNavigateMyPostEvent: () -> Unit,
    onNavigateNoticeEvent: () -> Unit,
    onNavigateSearchEvent: () -> Unit,
    onTiaraEvent: (String, String) -> Unit,
    popupMenuList: List<String>?,
) {
    val setTopAppBar = topAppBarStateModelEvent
    val onActionClick = onNavigateSearchEvent
    val menuItems = popupMenuList
    // The close button image is used as the top bar's navigation icon.
    val navigationIcon = R.drawable.ads_popup_close_button
    // The back event is reported before finishing, as the screen's back press does.
    val onNavigation = { onTiaraEvent("ba1901", "hcm_back"); onActivityFinishEvent() }
    // Actions are shown in the order they are added: search first, then the menu action if there
    // is one.
    val actions = ArrayList<@Composable () -> Unit>()
    // The search icon opens the board's search, as the menu's kebab icon beside it opens the menu.
    actions.add(
        @Composable {
            TopAppBarActionItem(painterResource(R.drawable.vic_search_xs), "search", false, onClick = onActionClick, padding = PaddingValues(12.dp))
        }
    )
    // A null list leaves the bar with search only. A non-null list, even an empty one, adds the
    // menu action.
    if (menuItems != null) {
        actions.add { CommunityHomeScreenSetTopAppBarClosure2x2(menuItems, onNavigateMyPostEvent, onNavigateNoticeEvent)() }
    }
    // The model carries no title; only the icon, the back action and the actions are set.
    setTopAppBar(
        TopAppBarStateModel(
            navigationIcon = navigationIcon,
            onNavigateClick = onNavigation,
            actions = actions,
        )
    )

}

/**
 * Collects the paging flow into lazy items and lays out PostContent under a pull to refresh
 * indicator. A pull runs a remembered CommunityRefreshAction that drives the isRefreshing flag
 * read by both the modifier and the indicator.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CommunityHomePostColumn(
    category: CategoryState,
    postListKey: SnapshotStateMap<Long, CommunityUpdatePostUiModel>,
    pagingFlow: Flow<PagingData<CommunityUpdatePostUiModel>>,
    scrollOffsetsByKey: SnapshotStateMap<Long, CommunityUpdatePostUiModel>,
    listState: LazyListState,
    gridState: LazyListState,
    onCategoryClick: (ScrollTopState) -> Unit,
    onPostClick: (CommunityHomeEvent) -> Unit,
    onPostEvent: (Long, Boolean) -> Unit,
    onPostAction: (String, String) -> Unit,
) {
    // Collected here, so every PostContent recomposition reads the same LazyPagingItems.
    val pagingItems = pagingFlow.collectAsLazyPagingItems()
    val scope = rememberCoroutineScope()
    // Shared by the pullToRefresh modifier and the indicator, so both always show the same
    // refreshing state.
    val isRefreshing = remember { mutableStateOf(false) }
    // Holds the pull distance that the modifier and the indicator share.
    val pullState = rememberPullToRefreshState()

    val onRefresh = remember(scope, onPostClick, onPostAction) {
        // The flag is cleared by the refresh closure after its short pause; nothing here waits
        // for the paging refresh itself.
        CommunityRefreshAction(scope, isRefreshing, onPostClick, onPostAction)
    }


    // The white background sits under PostContent and the indicator, and the modifier detects
    // pulls over the whole area.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .pullToRefresh(
                state = pullState,
                isRefreshing = isRefreshing.value,
                onRefresh = onRefresh,
            ),
    ) {
        // Gets the column's arguments unchanged and in the same order, along with the collected
        // paging items.
        PostContent(
            category,
            postListKey,
            pagingItems,
            scrollOffsetsByKey,
            listState,
            gridState,
            onCategoryClick,
            onPostClick,
            onPostEvent,
            onPostAction,
        )


        // Drawn after PostContent, so the indicator appears on top of the list at the top center.
        PullToRefreshDefaults.Indicator(
            state = pullState,
            isRefreshing = isRefreshing.value,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }
}
