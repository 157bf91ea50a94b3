/*
 * Builds the Compose screen for writing a community post: a scrollable form with a notice, a
 * horizontal category row, and title and contents fields, with a photo strip pinned beneath it.
 * User edits leave as PostWriteAction events through setEvent, and the state holders in viewState
 * flow back in to redraw the form. One-shot effects from effectFlow are collected for as long as
 * the screen is composed and become navigation, toasts, reporting or the exit confirmation. System
 * back does not pop the screen directly but sends UploadGatheringData; the screen is left only
 * through onNavigateUp in the back-press handler or the exit dialog. While isUploading is true, a
 * blocking progress dialog covers the form.
 */
package com.dradalia.talsaro.presentation.community.post.write

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import com.talsaro.data.model.common.ImageInfo
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.community.ui.PostContents
import com.dradalia.talsaro.presentation.community.ui.PostPictures
import com.dradalia.talsaro.presentation.community.ui.PostTitle
import com.dradalia.talsaro.presentation.core.compose.extensions.toSp
import com.dradalia.talsaro.presentation.core.compose.ui.toast.ToastModel
import dialog.ShowModalDialog
import app.community.ReportDimens
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import community.model.CommunityCategoryModel
import community.model.CommunityProfileModel
import ui.topappbar.TopAppBarStateModel

@Composable
fun CommunityPostWriteScreen(
    navController: NavBackStackEntry?,
    viewState: PostWriteUiState,
    effectFlow: Flow<PostWriteEffect>?,
    loginProfileInfo: CommunityProfileModel,
    onUpdateTopAppBar: (model: TopAppBarStateModel) -> Unit,
    onNavigateUp: () -> Unit,
    onNavigatePostDetail: (postId: Long, categoryId: Long) -> Unit,
    showToast: (msg: ToastModel) -> Unit,
    onNavigatePhotoSelector: () -> Unit,
    setEvent: (PostWriteAction) -> Unit,
    reportTiaraEvent: (click: String, tMenu: String) -> Unit,
) {
    // Held in remember, so the exit dialog's visibility survives recomposition; it is set only by
    // onBackPress(true) and cleared by the dialog's dismiss or cancel.
    val showExitDialog = remember { mutableStateOf<Boolean>(false) }
    // Nullable when no software keyboard controller is available, hence the safe call in
    // onBackPress.
    val keyboardController = LocalSoftwareKeyboardController.current
    val context = LocalContext.current

    // onBackPress hides the keyboard before acting, so it does not stay over the dialog or the
    // previous screen; true opens the exit dialog, false navigates up at once.
    EffectListener(
        context = context,
        effectFlow = effectFlow,
        onBackPress = { back ->
            keyboardController?.hide()
            if (back) showExitDialog.value = true else onNavigateUp()
        },
        onSuccess = { postId, categoryId ->
            onNavigatePostDetail(postId, categoryId)
        },
        showToast = showToast,
        reportTiaraEvent = reportTiaraEvent,
    )

    // Active while this screen is composed, replacing the default pop with an UploadGatheringData
    // event.
    BackHandler {
        setEvent(UploadGatheringData)
    }

    // Read here so it can key the effect below, which restarts whenever upload enablement flips or
    // navController changes.
    val isUploadEnable = viewState.isUploadEnable.value
    LaunchedEffect(
        navController,
        isUploadEnable,
        block = CommunityPostWriteScreenCommunityPostWriteScreenClosure5x1(
            viewState,
            setEvent,
            keyboardController,
            loginProfileInfo,
            onUpdateTopAppBar,
        ),
    )

    val postModel = viewState.postModel
    val categoryList = viewState.categoryList
    // Each callback wraps its value in the matching action; removePhoto hands over a whole photo
    // list as UpdatePhotos rather than a single photo.
    CommunityPostWriteScreenMain(
        postWriteUiModel = postModel,
        categoryList = categoryList,
        onNavigatePhotoSelector = onNavigatePhotoSelector,
        removePhoto = { setEvent(UpdatePhotos(it)) },
        onSelectCategory = { setEvent(UpdateCategory(it)) },
        onUpdateTitle = { setEvent(UpdateTitle(it)) },
        onUpdateContents = { setEvent(UpdateContents(it)) },
    )

    // isUploading is a mutable holder that the dialog's dismiss writes to directly, so the screen
    // can clear it itself.
    if (viewState.isUploading.value) {
        // Starts null so the dialog is shown without a confirm button; this remember is dropped
        // when the branch leaves composition, so the wait starts over for each upload.
        var cancelState by remember { mutableStateOf<String?>(null) }
        // Resolved outside the coroutine because stringResource is composable and cannot be called
        // inside LaunchedEffect.
        val cancelString = stringResource(R.string.cancel)
        // The cancel button only appears after the upload has taken 10 seconds
        LaunchedEffect(key1 = Unit) {
            delay(10000L)
            cancelState = cancelString
        }
        val registeringText = stringResource(R.string.community_write_registering)
        // Back press and outside taps are disabled, so the only way out for the user is
        // UploadCancel once the button appears.
        ShowModalDialog(
            onDismissRequest = { viewState.isUploading.value = false },
            title = registeringText,
            progress = true,
            confirmText = cancelState,
            onConfirm = { setEvent(UploadCancel) },
            dismissOnBackPress = false,
            dismissOnOutsideTouch = false,
        )
    }

    if (showExitDialog.value) {
        val exitTitle = stringResource(R.string.community_write_exit_title)
        val exitDescription = stringResource(R.string.community_write_exit_description)
        val quitText = stringResource(R.string.quit)
        val cancelText = stringResource(R.string.cancel)
        // Confirm leaves the screen without sending any action; cancel and dismiss only hide the
        // dialog.
        ShowModalDialog(
            onDismissRequest = { showExitDialog.value = false },
            title = exitTitle,
            message = exitDescription,
            confirmText = quitText,
            onConfirm = { onNavigateUp() },
            cancelText = cancelText,
            onCancel = { showExitDialog.value = false },
        )
    }
}

@Composable
fun CommunityPostWriteScreenMain(
    postWriteUiModel: CommunityPostWriteUiModel,
    categoryList: State<List<CommunityCategoryModel>>,
    onNavigatePhotoSelector: () -> Unit,
    removePhoto: (photoList: List<ImageInfo>) -> Unit,
    onSelectCategory: (categoryId: Long) -> Unit,
    onUpdateTitle: (title: String) -> Unit,
    onUpdateContents: (contents: String) -> Unit,
) {
    // Used as bottom padding so the form can scroll its lower fields above the keyboard; the photo
    // selector height is taken off because that strip already sits below the form.
    val keyboardHeight = rememberKeyboardHeight(ReportDimens.photoSelectorListHeight.dp)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
    ) {
        val scrollState = rememberScrollState()
        val categoryListState = rememberLazyListState()

        // weight(1f) gives the form all the height left after PostPictures, so the photo strip
        // stays pinned at the bottom and only the form scrolls.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(scrollState)
                .padding(bottom = keyboardHeight),
        ) {
            Notice()

            CarouselCategories(
                listState = categoryListState,
                selectedCategory = postWriteUiModel.categoryId,
                categoryList = categoryList,
                onItemClick = { onSelectCategory(it) },
            )

            // Shared base so both fields keep the same 20dp side insets; each appends its own top
            // padding with then.
            val textFieldModifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)

            PostTitle(
                postWriteUiModel.title,
                postWriteUiModel.titleError,
                scrollState,
                { onUpdateTitle(it) },
                textFieldModifier.then(Modifier.padding(top = 24.dp)),
            )

            // The extra 64dp bottom space is added only when the form can scroll and the keyboard
            // is closed; with the keyboard open, the column's keyboard padding already gives room.
            PostContents(
                postWriteUiModel.contents,
                postWriteUiModel.contentsError,
                scrollState,
                { onUpdateContents(it) },
                textFieldModifier.then(
                    Modifier
                        .padding(top = 16.dp)
                        .padding(
                            bottom = if (scrollState.maxValue > 0 && keyboardHeight == 0.dp) 64.dp else 0.dp,
                        ),
                ),
            )
        }

        PostPictures(
            postWriteUiModel.photos,
            onNavigatePhotoSelector,
            removePhoto,
        )
    }
}

@Composable
fun CarouselCategories(
    listState: LazyListState,
    selectedCategory: State<Long?>,
    categoryList: State<List<CommunityCategoryModel>>,
    onItemClick: (Long) -> Unit,
) {
    // Computed over the same filtered list the row shows, so it matches LazyRow positions; for
    // example [A (not isSelect), B, C] with C selected filters to [B, C] and gives 1, and it is -1
    // when nothing is selected or the selected id is filtered out.
    val scrollIndex = categoryList.value
        .filter { it.isSelect }
        .indexOfFirst { it.id == selectedCategory.value }

    LazyRow(
        modifier = Modifier
            .padding(top = 16.dp, bottom = 8.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        state = listState,
        contentPadding = PaddingValues(start = 20.dp, end = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Only categories with isSelect true appear, and the one whose id equals the selected id
        // is drawn bold.
        items(categoryList.value.filter { it.isSelect }) { category ->
            Text(
                text = category.title,
                modifier = Modifier.clickable { onItemClick(category.id) },
                fontWeight = if (category.id == selectedCategory.value) FontWeight.Bold else FontWeight.Normal,
            )
        }
    }

    // Keyed on the selected id, so the row animates to the chosen category on first composition
    // and after each change; a -1 index skips scrolling.
    LaunchedEffect(key1 = selectedCategory.value) {
        if (scrollIndex >= 0) listState.animateScrollToItem(scrollIndex)
    }
}

@Composable
fun EffectListener(
    context: Context,
    effectFlow: Flow<PostWriteEffect>?,
    onBackPress: (back: Boolean) -> Unit,
    onSuccess: (postId: Long, categoryId: Long) -> Unit,
    showToast: (msg: ToastModel) -> Unit,
    reportTiaraEvent: (click: String, tMenu: String) -> Unit,
) {
    // Keyed on Unit, so the flow is collected once, from first composition until this listener
    // leaves; a null flow collects nothing.
    LaunchedEffect(key1 = Unit) {
        effectFlow?.onEach(
            CommunityPostWriteScreenEffectListenerClosure1x1x1(
                onBackPress,
                onSuccess,
                showToast,
                context,
                reportTiaraEvent,
            ),
        )?.collect()
    }
}

@Composable
fun Notice() {
    // Modifier order matters here: the outer padding sets the margin, background draws the rounded
    // box, and the inner padding insets the text within that box.
    Text(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .padding(top = 16.dp)
            .fillMaxWidth()
            .background(colorResource(R.color.n20), RoundedCornerShape(12.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        text = stringResource(R.string.community_write_notice),
        fontSize = 13.dp.toSp(),
        color = colorResource(R.color.n200),
        fontWeight = FontWeight.W400,
        lineHeight = 18.dp.toSp(),
    )
}

/**
 * Not composable: it builds a fresh TopAppBarStateModel and pushes it through onTopAppBar, so it
 * has to be called again whenever isUploadEnable changes for the bar to reflect it.
 */
internal fun setTopAppBar(
    isUploadEnable: Boolean,
    onClose: () -> Unit,
    onUpload: () -> Unit,
    onTopAppBar: (model: TopAppBarStateModel) -> Unit,
) {
    // The action lambda captures isUploadEnable as it was at this call, and the close icon only
    // forwards to onClose.
    onTopAppBar(
        TopAppBarStateModel(
            navigationIcon = R.drawable.ads_popup_close_button,
            onNavigateClick = { onClose() },
            actions = listOf({ TopAppBarRegisterAction(isUploadEnable, onUpload)() }),
        ),
    )
}

// Visible keyboard height above the navigation bar, minus the given height, never negative
@Composable
private inline fun rememberKeyboardHeight(excludedHeight: Dp): Dp {
    val density = LocalDensity.current
    val imeBottom = WindowInsets.ime.asPaddingValues(density).calculateBottomPadding()
    val navigationBarsBottom = WindowInsets.navigationBars.asPaddingValues(density).calculateBottomPadding()
    // Example: an IME inset of 300dp, a navigation bar of 48dp and 100dp excluded give 152dp; with
    // the keyboard closed, 0 - 48 - 100 is clamped to 0.
    return (imeBottom - navigationBarsBottom - excludedHeight).coerceAtLeast(0.dp)
}
