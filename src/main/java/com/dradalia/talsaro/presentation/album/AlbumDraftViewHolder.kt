/*
 * Binds one draft or scheduled album row in the archive list and keeps its highlight in step with
 * touches. onBindViewHolder stores the item in mItem, sets the selection look, and fills one of
 * two layouts. A comment item gets a single thumbnail and its text. Any other item gets child
 * names and a horizontal media strip. It then sets the date and its icon from the fragment type.
 * onItemTouch reads mItem, so a row must be bound before it is touched. The strip's scroll
 * listener writes touchState, which the AlbumTouchInterceptor built from this holder can read.
 */
package com.dradalia.talsaro.presentation.album

import app.databinding.AlbumDraftBinding
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.talsaro.common.glide.GlideHelper
import com.talsaro.data.model.album.AlbumModel
import com.talsaro.data.model.draftbox.ArchiveModel
import com.dradalia.talsaro.archive.ArchiveListActivity
import com.dradalia.talsaro.archive.ArchiveListAdapter
import com.dradalia.talsaro.archive.ArchiveListFragment
import com.dradalia.talsaro.archive.ArchiveViewHolder
import com.dradalia.talsaro.widget.MediaThumbnailAdapter
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import util.DisplayUtils
import androidx.core.content.ContextCompat
class AlbumDraftViewHolder(
    listActivity: ArchiveListActivity, adapter: ArchiveListAdapter, fragment: ArchiveListFragment,
    binding: AlbumDraftBinding, val glideHelper: GlideHelper
) : ArchiveViewHolder(listActivity, adapter, fragment, binding) {
    val binding: AlbumDraftBinding
        get() = mBinding as AlbumDraftBinding

    override fun getCheckImageView(): ImageView {
        return binding.layoutBoard.ivCheck
    }

    override fun getLayoutBackgroundRes(): View {
        return binding.layoutBoard.layoutBackground
    }

    override fun getShimmerLayout(): ShimmerFrameLayout {
        return binding.root.findViewById(ViewIds.layoutShimmer)
    }

    fun onBindViewHolder(item: ArchiveModel, userNickName: String) {
        val holder = this
        // Binding stops here whenever doShimmerAction returns true, leaving the row's views as
        // they were.
        if (doShimmerAction(item)) return

        // draft(임시저장) or scheduled(예약 앨범) 목록
        val model = item.getArchiveObject(userNickName) as? AlbumModel ?: return

        // 리스트 아이템 선택 처리
        mItem = item
        // Order decides priority, so a failed item that is also checked still shows the failed
        // look.
        when {
            !item.isNormalStatus -> showFailed()            // 전송실패
            item.isChecked()!! -> showChecked()   // 선택된 상태
            else -> showUnchecked()                         // 선택되지 않은 상태
        }

        itemView.setOnTouchListener(AlbumTouchListener(holder, 0))

        val layout = binding.layoutBoard

        layout.run {
            // These views are reset on every bind because the holder is recycled and either branch
            // below may have shown them for an earlier item.
            cvThumb.visibility = View.GONE
            ivThumbnail.visibility = View.GONE
            ivPlay.visibility = View.GONE

            // 사진일기 등의 찿아보기 타이틀
            layoutTitleTag.visibility = if (item.isComment()) View.VISIBLE else View.GONE

            if (item.isComment()) {
                imgChk.visibility = View.GONE
                tvTagComment.visibility = View.VISIBLE

                // A null or empty board title both fall back to the no_name string.
                tvTitleChildName.text = item.commentExInfo?.boardTitle?.takeIf { it.isNotEmpty() }
                    ?: mListActivity.getString(StringResourceIds.no_name)

                // 내용
                tvContents.visibility = View.VISIBLE
                // This text may be replaced inside the let block below when getArchiveObject
                // returns an object.
                tvContents.text = model.content

                // recyclerview visibility 보정
                recyclerview.visibility = View.GONE

                // thumbnail 섬네일 처리
                item.getArchiveObject(userNickName)?.let { archiveObject ->
                    // 현재 사진일기는 단일 사진만 표시하는 것으로 되어 있음
                    val videoThumbnailUrl = archiveObject.attached_video?.getThumbnailUrl()
                    // Only one source is loaded, in priority order: the video thumbnail, then the
                    // first attached image, then the emoticon thumbnail.
                    if (videoThumbnailUrl != null) {
                        // 썸네일 및 플레이 버튼 표시
                        ivPlay.visibility = View.VISIBLE
                        ivThumbnail.visibility = View.VISIBLE
                        glideHelper.safeGlide(AlbumThumbnailLoader(archiveObject, layout, 0))
                    } else if (archiveObject.attached_images?.isNotEmpty() == true) {
                        val image = archiveObject.attached_images!![0]
                        // An image without an access_key is read from its local file; otherwise
                        // its remote thumbnail URL is used.
                        val bitmapUrl = if (image.access_key == null) {
                            image.file.absolutePath // self camera file path
                        } else {
                            image.getThumbnailUrl() // remote thumbnail image url
                        }
                        // An empty URL leaves ivThumbnail hidden, so the card below is hidden too.
                        if (bitmapUrl!!.isNotEmpty()) {
                            ivThumbnail.visibility = View.VISIBLE
                            glideHelper.safeGlide(AlbumImageLoader(bitmapUrl, layout, 0))
                        }
                    } else {
                        archiveObject.emoticonContent?.thumbnail?.let {
                            if (it.isNotEmpty()) {
                                ivThumbnail.visibility = View.VISIBLE
                                glideHelper.safeGlide(AlbumThumbnailLoader(archiveObject, layout, 1))
                            }
                        }
                    }
                    // The card follows ivThumbnail, so it collapses when none of the three sources
                    // produced a thumbnail.
                    cvThumb.visibility = if (ivThumbnail.visibility == View.VISIBLE) View.VISIBLE else View.GONE

                    // 내용
                    tvContents.text = archiveObject.content
                    tvContents.visibility = View.VISIBLE
                }
            } else {
                // The check image appears only while the list activity is in edit mode.
                imgChk.visibility = if (mListActivity.isEditMode) View.VISIBLE else View.GONE
                tvTagComment.visibility = View.GONE

                // 제목
                layout.tvTitleChildName.text = model.title?.let {
                    if (it.isNotEmpty()) {
                        it
                    } else mListActivity.getString(StringResourceIds.no_name)
                } ?: mListActivity.getString(StringResourceIds.no_name)

                // 보냄태그
                tvTagComment.visibility = View.GONE

                // 아이 이름
                tvContents.run {
                    if (model.child_name == null) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE

                        // With more than one child, the first name is shown with a count of the
                        // others; for example, 3 children give child_name and 2. A null list or
                        // one child uses the single-name format.
                        val childNames = model.children?.let { if (it.size > 1) it else null }
                            ?.let { mListActivity.getString(StringResourceIds.selected_persons_format3, model.child_name, it.size - 1) }
                            ?: mListActivity.getString(StringResourceIds.selected_persons_format4, model.child_name)
                        text = childNames
                    }
                }

                recyclerview.run {
                    // 이미지들 표시
                    visibility = View.VISIBLE

                    // 좌우 padding 리스트 크기 재설정.
                    val padding = DisplayUtils.convertDpToPx(mListActivity, 16.0)
                    // In edit mode the left padding drops to 0, while the right padding stays
                    // 16dp.
                    setPadding(
                        if (mListActivity.isEditMode) 0 else padding, 0, padding, 0
                    )
                    layoutManager = WrapLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    // A new layout manager and adapter are set on every bind, so the strip never
                    // keeps media from a recycled item.
                    adapter = MediaThumbnailAdapter(
                        mListActivity,
                        recyclerview,
                        true
                    ).apply {
                        init(
                            model.attached_images,
                            model.attached_videos,
                            5
                        )
                    }

                    // Removing before adding keeps a rebind from registering the same listener
                    // twice, which would make it fire twice per event.
                    itemTouchListener.let {
                        removeOnItemTouchListener(it)
                        addOnItemTouchListener(it)
                    }

                    scrollListener.let {
                        removeOnScrollListener(it)
                        addOnScrollListener(it)
                    }
                }
            }

            // 전송실패 표시
            tvSendFail.visibility = if (item.isNormalStatus) View.GONE else View.VISIBLE
            // 날짜
            tvDate.visibility = if (item.isNormalStatus) View.VISIBLE else View.GONE
            // Any fragment type other than "draft" shows the scheduled time and icon.
            val fragmentType = mFragment.fragmentType
            tvDate.text = getGMTDate(
                when (fragmentType) {
                    // drafts 일경우 modified 입력 시간
                    "draft" -> item.modified
                    // scheduleds 일경우 정해놓은 게시 시간
                    else -> item.scheduled
                }
            )
            // setCompoundDrawables draws nothing unless bounds are set, so the icon is given
            // explicit 18dp square bounds before it is placed on the left.
            tvDate.setCompoundDrawables(
                (when (fragmentType) {
                    "draft" -> DrawableResourceIds.vic_draft_list_save
                    else -> DrawableResourceIds.vic_schedule_color_highlight
                }).let {
                    ContextCompat.getDrawable(
                        tvDate.context,
                        it
                    )
                }
                    ?.let {
                        val d = DisplayUtils.convertDpToPx(tvDate.context, 18.0)

                        it.setBounds(0, 0, d, d)
                        it
                    },
                null, null, null
            )
        }
    }

    /**
     * This is set in onBindViewHolder and read by onItemTouch.
     */
    lateinit var mItem: ArchiveModel

    /**
     * Returns false in every case, so a caller that forwards this value does not mark the event
     * consumed.
     */
    fun onItemTouch(event: MotionEvent): Boolean {
        when (event.action) {
            // Down and move events gray the row only for normally sent items; any other action
            // restores the checked, unchecked or failed look.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                if (mItem.isNormalStatus) {
                    itemView.setBackgroundResource(DrawableResourceIds.gray_1)
                }
            }
            else -> {
                when {
                    mItem.isNormalStatus -> mItem.isChecked().let {
                        if (it!!) {
                            showChecked()
                        } else {
                            showUnchecked()
                        }
                    }
                    else -> showFailed()
                }
            }
        }
        return false
    }

    val itemTouchListener = AlbumTouchInterceptor(this)


    internal var position: Int = 0

    /**
     * The thumbnail strip's scroll state (RecyclerView.SCROLL_STATE_*): while it is dragged (1),
     * the touch interceptor keeps the lifted finger from clicking the item.
     */
    var touchState = RecyclerView.SCROLL_STATE_IDLE

    /**
     * This keeps touchState equal to the strip's latest scroll state, for example 1 while the user
     * is dragging it.
     */
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            touchState = newState
        }
    }

}
