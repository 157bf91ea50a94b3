/*
 * View holder for one album row, with an inner list of media thumbnails. The parent role is
 * checked once at construction, and it fixes how the inner list is laid out. A parent gets a
 * two-column staggered grid with 4dp gaps and three thumbnails per row; any other role gets a
 * horizontal list with five. On each bind the holder attaches the listeners it was given. A
 * shimmer placeholder stops there; a loaded album also fills in its title, its date and author
 * line, its comment count and its thumbnails.
 */
package com.dradalia.talsaro.presentation.album

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.databinding.AlbumItemBinding
import app.article.ArticleHelper
import com.talsaro.data.model.album.AlbumModel
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.widget.MediaThumbnailAdapter
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import com.dradalia.talsaro.widget.WrapStaggeredGridLayoutManager
import com.dradalia.talsaro.widget.recyclerview.CoroutineViewHolder
import com.dradalia.talsaro.widget.recyclerview.RecyclerItemTouchListener
import util.DisplayUtils
import util.StringHelper

class AlbumItemHolder(private val albumListActivity: AlbumListActivity, itemView: View) :
    CoroutineViewHolder(itemView) {

    val binding = AlbumItemBinding.bind(itemView)

    /**
     * Read once per holder, so a holder keeps the layout and thumbnail count it was created with
     * across rebinds.
     */
    private val isParent: Boolean =
        (albumListActivity.roleInfoRepository as MyRoleRepositoryImpl).amIParent()
    /**
     * One instance serves as the touch listener for both the row layout and the inner list.
     */
    private val itemTouchListener = AlbumTouchListener(this, 1)
    private val itemTouchHelper =
        RecyclerItemTouchListener(albumListActivity, binding.rvItem, AlbumListItemClickListener(albumListActivity))

    init {
        val gap: Int = DisplayUtils.dp2px(4)
        val childRepository = AlbumGridSpacingDecoration(2, gap)
        // Keeps the inner thumbnail list out of nested scrolling with the outer album list.
        binding.rvItem.setNestedScrollingEnabled(false)
        if (isParent) {
            binding.rvItem.layoutManager = WrapStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // The decoration is added only here in init, so rebinding never stacks extra spacing.
            binding.rvItem.addItemDecoration(childRepository)
        } else {
            binding.rvItem.layoutManager = WrapLinearLayoutManager(
                albumListActivity, LinearLayoutManager.HORIZONTAL, false
            )
        }
        binding.rvItem.adapter = MediaThumbnailAdapter(albumListActivity, binding.rvItem)
    }

    fun onBindViewHolder(albumModel: AlbumModel?, onClickListener: View.OnClickListener?, onLongClickListener: View.OnLongClickListener?) {
        binding.layoutAlbumItem.setOnClickListener(onClickListener)
        binding.layoutAlbumItem.setOnTouchListener(itemTouchListener)
        // Removing first keeps a recycled holder from registering the same item touch listener
        // twice.
        binding.rvItem.removeOnItemTouchListener(itemTouchHelper)
        binding.rvItem.addOnItemTouchListener(itemTouchHelper)
        binding.rvItem.setOnTouchListener(itemTouchListener)
        binding.tvComment.setOnLongClickListener(onLongClickListener)
        binding.tvComment.setOnClickListener(onClickListener)
        binding.rvItem.tag = binding.layoutAlbumItem

        albumModel?.let {
            // Placeholder rows return early, so the tags, texts and thumbnails left from an
            // earlier bind stay as they were under the shimmer.
            if (albumModel.isShimmer) {
                binding.includedPreloadLayout.layoutShimmer.visibility = View.VISIBLE
                binding.includedPreloadLayout.layoutShimmer.startShimmer()
                return
            }
            // A recycled holder that last showed a placeholder must stop the animation and hide it
            // before real data is shown.
            binding.includedPreloadLayout.layoutShimmer.stopShimmer()
            binding.includedPreloadLayout.layoutShimmer.visibility = View.GONE
            // The tags let the shared click listeners get the album from the clicked view.
            binding.layoutAlbumItem.tag = it
            binding.tvComment.tag = it

            (binding.rvItem.adapter as? MediaThumbnailAdapter)?.let { adapter ->
                adapter.init(
                    albumModel.attached_images, albumModel.attached_videos,
                    if (isParent) 3 else 5, isParent
                )
            }

            // A null title, or one StringHelper.isNull rejects, falls back to the no_name string.
            binding.tvTitle.text = if (albumModel.title == null || StringHelper.isNull(albumModel.title)) {
                albumListActivity.getString(StringResourceIds.no_name)
            } else {
                it.title
            }
            binding.tvDate.text = String.format(
                "%s %s",
                ArticleHelper.getDateStringOnArticle(it.created),
                it.authorName
            )
            val comments: Int = it.comments
            // At zero the old text is left in place, but the view is hidden just below.
            if (comments > 0) {
                binding.tvComment.text = comments.toString()
            }
            binding.tvComment.visibility = if (comments > 0) View.VISIBLE else View.GONE
        }
    }
}
