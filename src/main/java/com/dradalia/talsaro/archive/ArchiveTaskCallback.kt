/*
 * Runs one of several follow-up tasks chosen by actionType, with target and other as type-specific
 * arguments and obj as the value supplied at call time. Type 0 narrows the selection to one
 * archive id and launches a delete. Type 1 passes a delete response to
 * ScheduledCommentDeleteListener. The remaining types load an image with the Glide RequestManager
 * given as obj into a view of the binding held in other. Each branch casts without checks, so
 * callers must pass the classes that branch expects.
 */
package com.dradalia.talsaro.archive

import app.databinding.OriginalBoardBinding
import app.databinding.ScheduledCommentDetailBinding
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.talsaro.data.model.album.AlbumModel
import com.talsaro.data.model.draftbox.ArchiveModel
import com.talsaro.data.model.notice.NoticeModel
import com.talsaro.data.network.retrofit.ApiSuccess
import com.dradalia.talsaro.DrawableResourceIds
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlinx.coroutines.launch

class ArchiveTaskCallback(private val actionType: Int, private val target: Any, private val other: Any) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        when (actionType) {
            0 -> {
                val fragment = target as ArchiveListFragment
                // Clearing first means only this item is deleted, even if others were selected
                // before.
                fragment.selectedQueue.clear()
                fragment.selectedQueue.add((other as ArchiveModel).id)
                // Any fragmentType other than "draft" takes the scheduled delete closure.
                if (fragment.fragmentType == "draft") {
                    fragment.apiCoroutineScope.launch(block = ArchiveListFragmentApiDraftDeleteClosure(fragment))
                } else {
                    fragment.apiCoroutineScope.launch(block = ArchiveListFragmentApiScheduledDeleteClosure(fragment))
                }
                return
            }
            1 -> {
                val activity = other as ScheduledCommentDetailActivity
                val response = obj as ApiSuccess<*>
                // target carries a String that is passed unchanged to handleDeleteResult.
                ScheduledCommentDeleteListener(activity).handleDeleteResult(target as String, activity, response)
                return
            }
            2 -> {
                val glide = obj as RequestManager
                val activity = target as ScheduledCommentDetailActivity
                // The child picture is circle-cropped, with the child profile drawable shown as
                // the placeholder.
                glide.load(activity.mArchiveModel.child_picture?.thumbnailUrl)
                    .apply(
                        RequestOptions.circleCropTransform()
                            .placeholder(DrawableResourceIds.vic_profile_child)
                    )
                    .into((other as OriginalBoardBinding).imgChild)
                return
            }
            3 -> {
                val glide = obj as RequestManager
                val albumModel = target as AlbumModel
                // DiskCacheStrategy.ALL makes Glide keep both the source and the transformed image
                // in its disk cache.
                glide.load(albumModel.attached_video?.thumbnailUrl)
                    .apply(
                        RequestOptions()
                            .placeholder(DrawableResourceIds.btn_play)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                    )
                    .into((other as OriginalBoardBinding).imgPreview)
                return
            }
            4 -> {
                val glide = obj as RequestManager
                val noticeModel = target as NoticeModel
                // Type 4 requires the notice to have an attached video; the !! throws
                // NullPointerException when it is null.
                val attachedVideo = noticeModel.attached_video!!
                glide.load(attachedVideo.thumbnailUrl)
                    .apply(
                        RequestOptions()
                            .placeholder(DrawableResourceIds.btn_play)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                    )
                    .into((other as OriginalBoardBinding).imgPreview)
                return
            }
            else -> {
                val glide = obj as RequestManager
                // The default branch treats target as the image URL. It uses the emoticon drawable
                // both as the placeholder and on error, and loads into a
                // ScheduledCommentDetailBinding rather than an OriginalBoardBinding.
                glide.load(target as String)
                .apply(
                        RequestOptions()
                            .placeholder(DrawableResourceIds.vic_thumbnail_emoticon)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(DrawableResourceIds.vic_thumbnail_emoticon)
                )
                .into((other as ScheduledCommentDetailBinding).ivEmoticonImage)
                return
            }
        }
    }
}
