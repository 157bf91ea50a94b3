package com.dradalia.talsaro.presentation.community.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.compose.ui.toast.ToastModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import community.SharedEvent

/**
 * Dispatches each emitted effect to the matching callback. A null flow means nothing is collected
 * and no callback ever runs.
 */
@Composable
fun EffectListener(
    effectFlow: Flow<*>?,
    showToast: (ToastModel) -> Unit,
    showCategoryNotFoundDialog: () -> Unit,
    sharedEvent: (SharedEvent) -> Unit,
    onNavigateTutorial: () -> Unit,
    onNavigatePostDetail: (Long, Boolean) -> Unit,
    reportTiaraEvent: (String, String) -> Unit,
    onMovePostWrite: (Long) -> Unit,
    showUserRestrictedDialog: (String) -> Unit,
    onMoveScrollToTop: () -> Unit,
) {
    // Resolved here because stringResource may only be called during composition, not inside the
    // coroutine below; the text is passed along for the handler's failure toasts.
    val commonFailureToastContents = stringResource(R.string.community_error_retry_later)
    // Collects every effect of the flow for as long as this composable stays in the composition
    LaunchedEffect(Unit) {
        // The Unit key starts collection once, so a different effectFlow or new callbacks passed
        // on recomposition are not picked up. The closure keeps the instances captured on the
        // first composition.
        effectFlow?.onEach(
            CommunityHomeScreenEffectListenerClosure1x1x1(
                showToast,
                commonFailureToastContents,
                sharedEvent,
                onNavigateTutorial,
                reportTiaraEvent,
                onNavigatePostDetail,
                showCategoryNotFoundDialog,
                onMovePostWrite,
                showUserRestrictedDialog,
                onMoveScrollToTop
            )
        )?.collect()
    }
}

@Composable
fun LoadingBox(isLoading: Boolean = false, modifier: Modifier = Modifier) {
    // When false, nothing is emitted and the box takes no space.
    if (isLoading) {
        // The white background covers the content underneath while loading.
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(Color.White),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressIndicator(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(bottom = 12.dp),
                strokeWidth = 4.dp,
                trackColor = colorResource(R.color.td015),
                color = colorResource(R.color.b600)
            )
        }
    }
}
