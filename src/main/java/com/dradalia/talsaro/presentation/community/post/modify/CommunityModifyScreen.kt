/*
 * Renders the editor for changing a community post or comment, and routes edits, uploads and exits
 * through callbacks. Title, contents and photo changes go to the caller as ModifyAction events via
 * setEvent. Results arrive on effectFlow, and EffectListener turns them into navigation, toasts or
 * the exit dialog. Local state covers only the exit dialog and the delayed cancel label. The rest
 * is read from UiState, and the top bar is pushed out through onUpdateTopAppBar.
 */
package com.dradalia.talsaro.presentation.community.post.modify

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import ui.topappbar.TopAppBarStateModel
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.community.ui.PostContents
import com.dradalia.talsaro.presentation.community.ui.PostPictures
import com.dradalia.talsaro.presentation.community.ui.PostTitle
import com.dradalia.talsaro.presentation.core.compose.ui.toast.ToastModel
import dialog.ShowModalDialog
import app.community.ReportDimens
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import community.model.CommunityPictureModel

@Composable
fun CommunityModifyScreen(
    viewState: UiState,
    effectFlow: Flow<UploadResult2>?,
    showToast: (ToastModel) -> Unit,
    setEvent: (ModifyAction) -> Unit,
    onUpdateTopAppBar: (TopAppBarStateModel) -> Unit,
    onNavigateUp: () -> Unit,
    onNavigatePhotoSelector: () -> Unit,
    onNavigatePostDetail: (Long, Long?, String?, String, List<CommunityPictureModel>?) -> Unit,
) {
    val context = LocalContext.current
    var showExitDialog by remember { mutableStateOf(false) }
    val keyboardController = LocalSoftwareKeyboardController.current

    // Non-zero only when isPost is true, the same case in which PostPictures is drawn below the
    // scrolling area.
    val photoSelectorHeight = if (viewState.isPost.value) ReportDimens.photoSelectorListHeight.dp else 0.dp
    // Keyboard height above the navigation bar, without the part already covered by the photo list
    val density = LocalDensity.current
    // Example: a 300dp keyboard, a 48dp navigation bar and a 100dp photo list give 152dp. With the
    // keyboard closed the result is negative and is clamped to 0dp.
    val imeBottomInset = (WindowInsets.ime.asPaddingValues(density).calculateBottomPadding() -
            WindowInsets.navigationBars.asPaddingValues(density).calculateBottomPadding() -
            photoSelectorHeight
            ).coerceAtLeast(0.dp)

    // Hides the keyboard first. True navigates up at once, and false opens the exit dialog
    // instead.
    val onNavigateUpWrapper: (Boolean) -> Unit = remember(keyboardController, onNavigateUp) {
        { isNavigateUp ->
            keyboardController?.hide()
            if (isNavigateUp) {
                onNavigateUp()
            } else {
                showExitDialog = true
            }
        }
    }
    // Passes every argument through unchanged. The remember keeps one lambda instance while
    // onNavigatePostDetail stays the same.
    val onPostWrapper: (Long, Long?, String?, String, List<CommunityPictureModel>?) -> Unit =
        remember(onNavigatePostDetail) {
            { communityId, postId, title, contents, photos ->
                onNavigatePostDetail(communityId, postId, title, contents, photos)
            }
        }
    val showToastWrapper: (ToastModel) -> Unit = remember(showToast) { { showToast(it) } }
    // EffectListener starts collecting only once, so it keeps the callbacks it received on first
    // composition. The remembered wrappers keep those instances stable for as long as their keys
    // do.
    EffectListener(
        LocalContext.current, effectFlow, onNavigateUpWrapper, onPostWrapper, showToastWrapper
    )

    // Only isUploadEnable is a key. The effect runs on entry and restarts each time that flag
    // flips. A new remembered block by itself does not restart it.
    LaunchedEffect(
        viewState.isUploadEnable.value,
        remember(viewState, context, setEvent, keyboardController, onUpdateTopAppBar) {
            CommunityModifyScreenCommunityModifyScreenClosure4x1(
                viewState, context, setEvent, keyboardController, onUpdateTopAppBar
            )
        }
    )

    // Shared by the title and contents fields so both get the same width and side margins.
    val fieldModifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 20.dp)
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.white))
    ) {
        // weight(1f) gives this area the height left over above the photo list. The padding comes
        // after verticalScroll, so it pads the scrolled content and the fields can scroll clear of
        // the keyboard.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(scrollState)
                .padding(bottom = imeBottomInset)
        ) {
            if (viewState.isPost.value) {
                PostTitle(
                    viewState.postModel.title,
                    viewState.postModel.titleError,
                    scrollState,
                    { setEvent(UpdateTitle(it)) },
                    fieldModifier.then(Modifier.padding(top = 24.dp))
                )
            }

            // Example: the content overflows (maxValue 120) and the keyboard is closed, so the
            // field gets 64dp of extra bottom space. With the keyboard open, imeBottomInset
            // already supplies that space.
            PostContents(
                viewState.postModel.contents,
                viewState.postModel.contentsError,
                scrollState,
                { setEvent(UpdateContents(it)) },
                fieldModifier.then(
                    Modifier
                        .padding(top = 16.dp)
                        .padding(bottom = if (scrollState.maxValue > 0 && imeBottomInset == 0.dp) 64.dp else 0.dp)
                )
            )
        }
        // Drawn outside the scrolling column, so it stays fixed at the bottom.
        if (viewState.isPost.value) {
            PostPictures(
                viewState.postModel.photos,
                onNavigatePhotoSelector,
                { setEvent(UpdatePhotos(it)) }
            )
        }
    }

    if (viewState.isUploading.value) {
        // Declared inside the if, so each new upload starts with no cancel label and restarts the
        // timer.
        var cancelState by remember { mutableStateOf<String?>(null) }
        // Resolved during composition because stringResource cannot be called inside the
        // coroutine.
        val cancelString = stringResource(R.string.cancel)
        // The cancel button only appears once the upload has taken longer than 10 seconds
        LaunchedEffect(Unit) {
            delay(10000)
            cancelState = cancelString
        }
        // Back presses and outside taps are disabled, so the dialog closes only when isUploading
        // is cleared.
        ShowModalDialog(
            onDismissRequest = { viewState.isUploading.value = false },
            title = stringResource(R.string.community_write_registering),
            progress = true,
            confirmText = cancelState,
            onConfirm = { setEvent(UploadCancel) },
            dismissOnBackPress = false,
            dismissOnOutsideTouch = false
        )
    }

    if (showExitDialog) {
        // Quit calls onNavigateUp directly, skipping the wrapper, so the dialog does not reopen.
        ShowModalDialog(
            onDismissRequest = { showExitDialog = false },
            title = stringResource(R.string.community_write_exit_title),
            message = stringResource(R.string.community_write_exit_description),
            confirmText = stringResource(R.string.quit),
            onConfirm = { onNavigateUp() },
            cancelText = stringResource(R.string.cancel),
            onCancel = { showExitDialog = false }
        )
    }

}

/**
 * Does nothing when effectFlow is null. Otherwise it hands each emitted UploadResult2 to the
 * closure together with the three callbacks and context.
 */
@Composable
fun EffectListener(
    context: Context,
    effectFlow: Flow<UploadResult2>?,
    onBackPress: (Boolean) -> Unit,
    onSuccess: (Long, Long?, String?, String, List<CommunityPictureModel>?) -> Unit,
    showToast: (ToastModel) -> Unit
) {
    // collect suspends for as long as the flow emits, so collection lasts until the screen leaves
    // composition.
    LaunchedEffect(Unit) {
        effectFlow?.onEach(
            CommunityModifyScreenEffectListenerClosure1x1x1(onBackPress, onSuccess, showToast, context)
        )?.collect()
    }
}

/**
 * Builds a bar with a close icon wired to onClose and a single upload text button. The button is
 * enabled only when isUploadEnable is true.
 */
internal fun setTopAppBar(
    title: String,
    isUploadEnable: Boolean,
    onClose: () -> Unit,
    onUpload: () -> Unit,
    onUpdateTopAppBar: (TopAppBarStateModel) -> Unit
) {
    onUpdateTopAppBar(
        TopAppBarStateModel(
            title = title,
            navigationIcon = R.drawable.ads_popup_close_button,
            onNavigateClick = { onClose() },
            actions = listOf {
                TextButton(onClick = onUpload, enabled = isUploadEnable) {
                    Text(text = stringResource(R.string.community_write_upload))
                }
            }
        )
    )
}
