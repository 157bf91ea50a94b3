package com.dradalia.talsaro.presentation.community.post.detail

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.community.CommunityPostItemChangeModel
import com.dradalia.talsaro.presentation.community.navigation.ContentsType
import com.dradalia.talsaro.presentation.core.compose.extensions.toSp
import com.dradalia.talsaro.presentation.core.compose.ui.appbar.TopAppBarActionItem
import com.dradalia.talsaro.presentation.core.compose.ui.toast.ToastModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import community.model.CommunityPictureModel

/**
 * Renders nothing when showDeleteButton is false, so the app bar keeps no empty slot for it.
 */
@Composable
internal fun DeleteButton(
    showDeleteButton: Boolean,
    onClickDeleteButton: () -> Unit
) {
    if (showDeleteButton) {
        TopAppBarActionItem(
            title = stringResource(R.string.delete),
            onClick = { onClickDeleteButton() }
        )
    }
}

/**
 * Bridges the effect flow to the screen's callbacks; the key Unit means it subscribes once and
 * does not restart when these parameters change.
 */
@Composable
internal fun EffectListener(
    context: Context,
    effectFlow: Flow<CommunityPostDetailEffect>,
    onNavigateHome: (CommunityPostItemChangeModel, Long) -> Unit,
    showToast: (ToastModel) -> Unit,
    onUpdateWriteComment: () -> Unit,
    onNavigateReport: (contentsId: String, reportSeq: Long) -> Unit,
    onNavigateReportNotice: () -> Unit,
    showHiddenDialog: () -> Unit,
    showUserRestrictedDialog: (userName: String) -> Unit,
    onNavigateModify: (
        contentsType: ContentsType,
        schoolSeq: Long,
        contentsSeq: Long,
        classSeq: Long,
        attachment: String,
        contents: String,
        files: List<CommunityPictureModel>
    ) -> Unit
) {
    // Resolved once per composition so the collector, which outlives recompositions, can pass the
    // message text without reading resources itself.
    val retryText = stringResource(R.string.retry_a_few_moment_later)
    // Wraps the toast callback so the long-lived collector always reaches the newest lambda
    // instead of the one captured when the effect started.
    val latestShowToast = rememberUpdatedState(showToast)
    // Collects the screen's one-off effects for as long as this composable stays in the composition.
    LaunchedEffect(Unit) {
        // Each effect is handled by the closure inside onEach; collect() only drives the flow and
        // keeps nothing, so handling happens in arrival order on the effect's coroutine.
        effectFlow.onEach(
            CommunityPostDetailScreenEffectListenerClosure1x1x1(
                context,
                onNavigateHome,
                onUpdateWriteComment,
                retryText,
                onNavigateReport,
                showToast,
                showHiddenDialog,
                onNavigateReportNotice,
                showUserRestrictedDialog,
                onNavigateModify,
                latestShowToast
            )
        ).collect()
    }
}

@Composable
internal fun EmptyCommentBox() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 136.dp)
            .height(88.dp),
        contentAlignment = Alignment.Center
    ) {
        // Sizes are given in dp and converted, so the text does not scale with the user's font
        // size setting.
        Text(
            text = stringResource(R.string.community_empty_comment),
            textAlign = TextAlign.Center,
            color = colorResource(R.color.n60),
            fontSize = 16.dp.toSp(),
            lineHeight = 24.dp.toSp(),
            fontWeight = FontWeight.Bold
        )
    }
}
