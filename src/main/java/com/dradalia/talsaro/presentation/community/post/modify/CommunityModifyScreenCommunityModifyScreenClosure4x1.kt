/*
 * Builds the top app bar for editing a post or a comment and hands it to setTopAppBar, linking its
 * buttons to screen actions. The title and the upload-enabled flag are read from viewState once
 * per invocation, so the bar shows the state as it was at that call. The upload button hides the
 * soft keyboard and then sends UploadPost. The close button sends UploadGatheringData, and bar
 * updates pass through unchanged to onUpdateTopAppBar.
 */
package com.dradalia.talsaro.presentation.community.post.modify

import android.content.Context
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.dradalia.talsaro.StringResourceIds
import kotlinx.coroutines.CoroutineScope
import ui.topappbar.TopAppBarStateModel

// Pushes the modify screen's title and actions to the top app bar.
internal class CommunityModifyScreenCommunityModifyScreenClosure4x1(
    private val viewState: UiState,
    private val context: Context,
    private val setEvent: (ModifyAction) -> Unit,
    private val keyboardController: SoftwareKeyboardController?,
    private val onUpdateTopAppBar: (TopAppBarStateModel) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // When isPost is true the post title is used; when it is false the comment title is used.
        val topAppBarTitle = if (viewState.isPost.value) {
            context.getString(StringResourceIds.community_modify_post)
        } else {
            context.getString(StringResourceIds.community_modify_comment)
        }

        setTopAppBar(
            title = topAppBarTitle,
            isUploadEnable = viewState.isUploadEnable.value,
            onUpload = { hideKeyboardAndDispatch(keyboardController, setEvent) },
            onClose = { dispatchDismissEvent(setEvent) },
            onUpdateTopAppBar = { dispatchTopAppBarUpdate(onUpdateTopAppBar, it) },
        )
    }
}

private fun hideKeyboardAndDispatch(
    keyboardController: SoftwareKeyboardController?,
    setEvent: (ModifyAction) -> Unit
) {
    // The keyboard is hidden before the upload action is sent. A null controller skips the hiding,
    // and the action is still sent.
    keyboardController?.hide()
    setEvent(UploadPost)
}

private fun dispatchDismissEvent(setEvent: (ModifyAction) -> Unit) {
    setEvent(UploadGatheringData)
}

private fun dispatchTopAppBarUpdate(
    onUpdateTopAppBar: (TopAppBarStateModel) -> Unit,
    state: TopAppBarStateModel
) {
    onUpdateTopAppBar(state)
}
