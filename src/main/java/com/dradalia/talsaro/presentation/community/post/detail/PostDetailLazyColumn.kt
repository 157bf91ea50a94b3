package com.dradalia.talsaro.presentation.community.post.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.paging.compose.LazyPagingItems
import community.model.CommunityProfileModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * Body of the post detail screen: a full-size white LazyColumn whose item content is remembered
 * across recompositions.
 */
class PostDetailLazyColumn(
    private val listState: LazyListState,
    private val viewModel: PostDetailUiState,
    private val onRetry: () -> Unit,
    private val restriction: CommunityProfileModel,
    private val onSelectCommentAction: Function1<PostDetailAction, Unit>,
    private val onTrackEvent: Function2<String, String, Unit>,
    private val commentItems: LazyPagingItems<*>,
    private val commentDraft: MutableState<String>,
    private val menuVisible: MutableState<Boolean>,
    private val selectedCommentState: MutableState<Boolean>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Bits 1 and 0 of changed equal to 2 means the inputs are unchanged; with skipping
        // allowed, the previous output is kept.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -2065059397,
                changed,
                -1,
                "com.dradalia.talsaro.presentation.community.post.detail.CommunityPostDetailScreen.<anonymous>.<anonymous> (CommunityPostDetailScreen.kt:330)"
            )
        }
        val modifier = Modifier.fillMaxSize().background(Color.White)
        composer.startReplaceGroup(6994772)
        // Only these six inputs invalidate the cached content; commentDraft, menuVisible and
        // selectedCommentState are MutableState holders read inside the content, so they are
        // passed through without a change check.
        val invalid = (composer.changed(viewModel) or composer.changed(onRetry)) or
            composer.changedInstance(restriction) or
            composer.changed(onSelectCommentAction) or
            composer.changed(onTrackEvent) or
            composer.changedInstance(commentItems)
        var rememberedValue = composer.rememberedValue()
        // Rebuild the list content when any captured input changes
        if (invalid || rememberedValue === Composer.Empty) {
            val content = PostDetailLazyColumnContent(
                viewModel,
                commentItems,
                onRetry,
                restriction,
                onSelectCommentAction,
                commentDraft,
                onTrackEvent,
                menuVisible,
                selectedCommentState
            )
            composer.updateRememberedValue(content)
            rememberedValue = content
        }
        // The cast is sound because only PostDetailLazyColumnContent instances are stored in this
        // slot.
        val content = rememberedValue as Function1<LazyListScope, Unit>
        composer.endReplaceGroup()
        // 252 in the last argument marks the defaulted parameters between listState and content,
        // so the nulls and falses passed there take their default values.
        LazyColumn(
            modifier,
            listState,
            null,
            false,
            null,
            null,
            null,
            false,
            content,
            composer,
            6,
            252
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
