/*
 * Binds one comment row: it loads the profile and emoticon images with Glide, fills in the name,
 * date and text, then decides whether the comment may be edited or deleted. That decision uses the
 * author id, the board id tbId, the user's role and center options. The flags are written onto the
 * CommentModel itself, and that same model is stored in view tags, so the etc and translation
 * callbacks receive it with its final flags at click time. Attachments go to a nested
 * CommentAdapter built anew on each bind.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.talsaro.data.model.comment.CommentModel
import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.widget.comment.CommentAdapter
import com.dradalia.talsaro.widget.comment.TouchScrollControl
import app.databinding.ItemCommentBinding
import board.cache.AppPreference
import util.DateTimeHelper

class CommentViewHolder(
    private val binding: ItemCommentBinding,
    private val appPreference: AppPreference,
    private val memberInfoRepository: UserSession,
    private val centerInfoRepository: CenterCache,
    private val roleInfoRepository: UserRoleState,
    private val tbId: String,
    private val listener: TouchScrollControl? = null
) : CoroutineViewHolder(binding.root) {

    fun onBindViewHolder(
        glide: RequestManager,
        data: CommentModel?,
        isLastComment: Boolean,
        onEtcClickComment: (CommentModel) -> Boolean,
        onTranslationClickComment: (CommentModel) -> Unit,
        imageInfoChanged: ((index: Int, images: ArrayList<ImageInfo>) -> Unit)? = null,
        videoClickListener: ((video: VideoInfo) -> Unit)? = null,
        documentClickListener: ((document: FileInfo) -> Unit)? = null
    ) {
        // A null model returns before touching any view, so the row keeps whatever the previous
        // bind set.
        data ?: return

        // 프로필 이미지 로딩
        glide.load(if (data.author?.type == "parent") data.child?.picture?.thumbnailUrl else data.author?.picture?.thumbnailUrl)
            .apply(
                RequestOptions.circleCropTransform()
                    .placeholder(
                        if (data.author?.type == "parent")
                            DrawableResourceIds.vic_profile_child
                        else
                            DrawableResourceIds.vic_profile_adult
                    )
            )
            .into(binding.ivKidPhoto)

        // 이모티콘 글라이드를 통한 웹의 이미지 로딩
        data.emoticonContent?.url?.let {
            // An empty URL and a null emoticon (the run branch below) both hide the image; a
            // non-empty URL shows the view first so the placeholder appears while loading.
            if (it.isNotEmpty()) {
                binding.ivEmoticonImage.visibility = View.VISIBLE
                // Waits up to 30000 ms and caches both the source and the transformed image on
                // disk.
                glide.load(it)
                    .timeout(30000)
                    .placeholder(DrawableResourceIds.vic_thumbnail_emoticon)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(object : DrawableImageViewTarget(binding.ivEmoticonImage) {
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            // A failed load hides the view instead of leaving the error drawable
                            // on screen.
                            binding.ivEmoticonImage.visibility = View.GONE
                        }
                    })
            } else {
                binding.ivEmoticonImage.visibility = View.GONE
            }
        } ?: run {
            binding.ivEmoticonImage.visibility = View.GONE
        }


        // 이름 설정
        binding.tvCommentWriter.text = data.authorName

        // 날짜 설정
        binding.tvCommentDate.text =
            DateTimeHelper.format(data.created, StringResourceIds.date_long_Mdhm)

        // 내용 설정
        val isShowContents = !data.content.isNullOrEmpty()
        if (isShowContents) {
            binding.tvCommentContents.text = data.content
        }
        // The text is only assigned when non-empty; this visibility also gates the translation
        // button further down.
        binding.tvCommentContents.isVisible = isShowContents

        // 유효한 작성자 ID 확인
        val authorId = data.getValidAuthorId()

        // 사용자 권한 확인
        data.modify = authorId >= 0 && authorId == memberInfoRepository.getMyId()
        // Both checks are needed: a negative author id never counts as the user's own, even if
        // getMyId returned the same value.
        binding.ivWriter.isVisible = data.modify

        // 삭제 및 수정 권한 설정
        binding.ivEtc.tag = data
        // The click reads the tag rather than a captured value, and by click time the delete and
        // modify rules below have already been applied to that model.
        binding.ivEtc.setOnClickListener { onEtcClickComment(it.tag as CommentModel) }

        // Delete starts allowed. For news and partner it simply follows modify. On other boards a
        // nursery user keeps delete on every comment; other users may delete only their own, and
        // on report or album boards a disabled center option clears both flags. Example: album
        // board, non-nursery user, own comment, option off, so modify and delete both end false.
        data.delete = true
        when (tbId) {
            "news", "partner" -> {
                data.delete = data.modify
            }

            else -> {
                if (!roleInfoRepository.amINursery()) {
                    if (!data.modify) data.delete = false
                    when (tbId) {
                        "report" -> {
                            if (!centerInfoRepository.isAllowedOptionReportComment()) {
                                data.delete = false
                                data.modify = false
                            }
                        }

                        "album" -> {
                            if (!centerInfoRepository.isAllowedOptionAlbumComment()) {
                                data.delete = false
                                data.modify = false
                            }
                        }
                    }
                }
            }
        }

        // 첨부 파일 리사이클러 뷰 설정
        val ctx = itemView.context
        // A new adapter is built per bind; null callbacks make the forwarded clicks do nothing.
        // Only the first attached file is passed on.
        val commentAdapter = CommentAdapter(
            ctx, listener, 1, false,
            onImageInfosChanged = { index, images -> imageInfoChanged?.invoke(index, images) },
            onVideoClick = { video -> videoClickListener?.invoke(video) },
            onDocumentClick = { document -> documentClickListener?.invoke(document) }
        )
        binding.rvCommentAttached.run {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(ctx, RecyclerView.VERTICAL, false)
                .apply {
                    // Prefetch is turned off for this nested list.
                    isItemPrefetchEnabled = false
                    initialPrefetchItemCount = 0
                }
            adapter = commentAdapter
        }

        // 첨부 파일 설정
        commentAdapter.updateComments(
            data.attachedVideo,
            data.attachedImages,
            data.attachedFiles?.getOrNull(0)
        )

        // 첨부 파일이 존재하면 보이게 설정, 아니면 숨김
        binding.rvCommentAttached.isVisible = commentAdapter.isExistAttachedFile
        // Refreshes the nested list after updateComments replaced its contents.
        commentAdapter.notifyDataSetChanged()

        // 번역 뷰 설정
        binding.tvTranslationView.tag = data
        // Shown only when translation is on and the content text is visible, so an empty comment
        // never offers translation.
        binding.tvTranslationView.isVisible =
            if (appPreference.isTranslateOn()) binding.tvCommentContents.isVisible else false
        binding.tvTranslationView.setOnClickListener {
            onTranslationClickComment(it.tag as CommentModel)
        }

        // 마지막 댓글 여부에 따라 하단 라인 표시
        binding.vBottomLine.isVisible = isLastComment.not()
    }

}
