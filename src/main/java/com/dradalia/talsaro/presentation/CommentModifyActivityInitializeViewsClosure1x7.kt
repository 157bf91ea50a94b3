package com.dradalia.talsaro.presentation

import app.databinding.CommentModifyBinding
import kotlinx.coroutines.CoroutineScope

internal class CommentModifyActivityInitializeViewsClosure1x7(
    private val viewBinding: CommentModifyBinding,
    private val activity: CommentModifyActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewBinding.layoutCommentWrite.apply {
            updateCommentAttached(
                activity.videoInfo,
                activity.imageInfos,
                activity.fileInfos?.getOrNull(0)
            )
            // The visible attached list is updated with -1 after the attachments are set.
            updateVisibleAttachedList(-1)
        }
    }
}
