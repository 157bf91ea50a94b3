/*
 * Fills the comment write layout's attachment display from the activity's video, image and file
 * info, then calls updateVisibleAttachedList with -1.
 */
package com.dradalia.talsaro.presentation

import app.databinding.CommentModifyBinding
import kotlinx.coroutines.CoroutineScope

internal class CommentModifyActivityInitializeViewsClosure1x7(
    private val viewBinding: CommentModifyBinding,
    private val activity: CommentModifyActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Read outside apply, where the write layout's own activity property would be found first.
        val screen = activity
        viewBinding.layoutCommentWrite.apply {
            updateCommentAttached(
                screen.videoInfo,
                screen.imageInfos,
                screen.fileInfos?.getOrNull(0)
            )
            updateVisibleAttachedList(-1)
        }
    }
}
