/*
 * When run, this suspend block sends one top app bar setup through setTopAppBar. Close sends
 * UploadGatheringData. Upload hides the keyboard if a controller exists, then sends UploadPost
 * with the login profile's restriction flag and restriction end.
 */
package com.dradalia.talsaro.presentation.community.post.write

import androidx.compose.ui.platform.SoftwareKeyboardController
import community.model.CommunityProfileModel
import kotlinx.coroutines.CoroutineScope
import ui.topappbar.TopAppBarStateModel

internal class CommunityPostWriteScreenCommunityPostWriteScreenClosure5x1(
    private val viewState: PostWriteUiState,
    private val setEvent: (PostWriteAction) -> Unit,
    private val keyboardController: SoftwareKeyboardController?,
    private val loginProfileInfo: CommunityProfileModel,
    private val onUpdateTopAppBar: (TopAppBarStateModel) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The enabled flag is read once, each time this block runs, and cast to Boolean. The bar
        // therefore shows the value as of that run, not later changes.
        setTopAppBar(
            isUploadEnable = viewState.isUploadEnable.value as Boolean,
            onClose = {
                setEvent(UploadGatheringData)
            },
            onUpload = {
                keyboardController?.hide()
                setEvent(
                    UploadPost(
                        isRestricted = loginProfileInfo.isRestricted,
                        restrictUntil = loginProfileInfo.restrictionUntil
                    )
                )
            },
            onTopAppBar = onUpdateTopAppBar
        )
    }
}
