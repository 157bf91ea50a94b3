/*
 * Turns a callback from an attachment row into an adapter action, chosen by the kind fixed at
 * construction. Kinds 0 and 2 forward a video or document click. Kind 1 and every other kind clear
 * the video or document slot, report the deletion and refresh.
 */
package com.dradalia.talsaro.widget.comment

import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.common.VideoInfo

internal class CommentActionHandler(
    private val kind: Int,
    private val adapter: CommentAdapter
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            CommentAdapter.INDEX_VIDEO -> {
                // The cast throws if the argument is not a VideoInfo, so the kind must match what
                // the row sends.
                val videoInfo: VideoInfo = p1 as VideoInfo
                adapter.onVideoClick?.invoke(videoInfo)
            }

            CommentAdapter.INDEX_IMAGE -> {
                val videoInfo: VideoInfo = p1 as VideoInfo
                // Kind 1 empties the video slot, because the adapter gives this handler to the
                // video row as its second callback.
                adapter.items[CommentAdapter.INDEX_VIDEO] = null
                adapter.onItemDeleted?.invoke(videoInfo)
                adapter.notifyDataSetChanged()
            }

            CommentAdapter.INDEX_DOCUMENT -> {
                val fileInfo: FileInfo = p1 as FileInfo
                adapter.onDocumentClick?.invoke(fileInfo)
            }

            else -> {
                val fileInfo: FileInfo = p1 as FileInfo
                adapter.items[CommentAdapter.INDEX_DOCUMENT] = null
                adapter.onItemDeleted?.invoke(fileInfo)
                adapter.notifyDataSetChanged()
            }
        }

    }

}
