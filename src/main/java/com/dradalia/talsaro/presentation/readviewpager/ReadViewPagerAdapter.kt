/*
 * Backs the read screen's RecyclerView with one list of TypedItem rows, where each row's integer
 * type picks both the holder built in onCreateViewHolder and the binding in onBindViewHolder: 5
 * comment count header, 6 comment, 21 media grid, 7 and 4 file previews, 8 separator. Holder
 * events are forwarded to the fragment through ReadViewPagerFragmentAction, ReadViewPagerAction
 * and ReadViewPagerUiAction objects, each chosen by a kind number. updateComments replaces the
 * comment tail of the list and animates the change through CommentDiffCallback.
 */
package com.dradalia.talsaro.presentation.readviewpager

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BoardAttachedMediaItemBinding
import app.databinding.CommentCountBindingBase
import app.databinding.DetailCommonSeparatorBinding
import app.databinding.ItemBoardAttachedFilesBinding
import app.databinding.ItemCommentBinding
import app.databinding.AttachedMaterialsItemBinding
import com.talsaro.data.model.comment.CommentModel
import com.dradalia.talsaro.presentation.widget.AttachedFileList
import com.dradalia.talsaro.presentation.widget.CommentCountState
import com.dradalia.talsaro.presentation.widget.MediaGridState
import com.dradalia.talsaro.presentation.widget.MediaItemList
import com.dradalia.talsaro.presentation.widget.TranslationState
import com.dradalia.talsaro.widget.recyclerview.CommentViewHolder
import com.dradalia.talsaro.widget.recyclerview.FilePreviewViewHolder
import com.dradalia.talsaro.widget.recyclerview.FilePreviewViewHolder2
import com.dradalia.talsaro.widget.recyclerview.MultiMediaSectionViewHolder
import com.dradalia.talsaro.widget.recyclerview.PrevCommentViewHolder
import com.dradalia.talsaro.widget.recyclerview.SeparatorViewHolder
import com.dradalia.talsaro.widget.recyclerview.TypedItem

open class ReadViewPagerAdapter(
    private val fragment: ReadViewPagerBaseFragment<*, *>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Within this adapter it is assigned only by updateTranslate and stays null until a
     * translation state arrives.
     */
    var translateItem: TranslationState? = null

    /**
     * Only clear and updateComments send notify calls after changing this list, so code that edits
     * it directly must notify the adapter itself.
     */
    val items = ArrayList<TypedItem>()

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Linear scan that returns the index of the first row with the given type, or -1 when the list
     * is empty or no row matches.
     */
    fun findItemPositionByType(type: Int): Int {
        if (items.isEmpty()) return -1
        for (index in items.indices) {
            if (items[index].type == type) return index
        }
        return -1
    }

    /**
     * Gives the same answer as findItemPositionByType, because getItemViewType returns
     * items[i].type for every in-range index.
     */
    fun getFirstPositionByType(type: Int): Int =
        items.indices.firstOrNull { type == getItemViewType(it) } ?: -1

    fun getItem(position: Int): Any? = items.getOrNull(position)?.`object`

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = 0L

    /**
     * Out-of-range positions fall back to the base adapter's default type, 0, which matches none
     * of the types handled below.
     */
    override fun getItemViewType(position: Int): Int =
        items.getOrNull(position)?.type ?: super.getItemViewType(position)

    /**
     * Rebinds every comment row whose model id equals commentId, so duplicate ids each get a
     * notification; rows of other types and comments without a model are skipped.
     */
    fun modifyCommentUI(commentId: Long) {
        items.forEachIndexed { i, _ ->
            if (items[i].type == 6) {
                val id = (items[i].`object` as? CommentModel)?.id
                if (id != null && id == commentId) {
                    notifyItemChanged(i)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch casts the holder to the class onCreateViewHolder built for that type, and
        // types without a branch bind nothing. For comments the object must be a CommentModel or
        // null, or the cast throws. The last-row flag is true only for the final position, for
        // example position 6 of 7 rows.
        when (getItemViewType(position)) {
            // comment count header
            5 -> (holder as PrevCommentViewHolder)
                .onBindViewHolder(getItem(position) as? CommentCountState)
            // comment
            6 -> (holder as CommentViewHolder)
                .onBindViewHolder(
                    fragment.glideRequestManager,
                    getItem(position) as CommentModel?,
                    position == itemCount - 1,
                    { ReadViewPagerFragmentAction(fragment, 4)(it) as Boolean },
                    { ReadViewPagerFragmentAction(fragment, 5)(it) },
                    ReadViewPagerAction(fragment, 0),
                    { ReadViewPagerFragmentAction(fragment, 6)(it) },
                    { ReadViewPagerFragmentAction(fragment, 7)(it) }
                )
            21 -> (holder as MultiMediaSectionViewHolder)
                .onBindViewHolder(getItem(position) as? MediaGridState)
            7 -> (holder as FilePreviewViewHolder2)
                .onBindViewHolder(getItem(position) as? MediaItemList)
            4 -> (holder as FilePreviewViewHolder)
                .onBindViewHolder(getItem(position) as? AttachedFileList)
            8 -> (holder as SeparatorViewHolder).onBindViewHolder()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every holder is inflated from the fragment's own layoutInflater without being attached
        // to parent, leaving attachment to RecyclerView.
        val inflater = fragment.layoutInflater
        return when (viewType) {
            // The header's click runs UiAction kind 8, which falls to the else branch there and
            // asks the view model for older comments.
            5 -> PrevCommentViewHolder(
                CommentCountBindingBase.inflate(inflater, parent, false),
                { ReadViewPagerUiAction(fragment, 8)() }
            )
            6 -> CommentViewHolder(
                ItemCommentBinding.inflate(inflater, parent, false),
                fragment.appPreference,
                fragment.memberInfoRepository,
                fragment.centerInfoRepository,
                fragment.roleInfoRepository,
                fragment.commentTbId,
                ReadViewPagerCommentListener(fragment)
            )
            21 -> MultiMediaSectionViewHolder(
                BoardAttachedMediaItemBinding.inflate(inflater, parent, false),
                fragment.glideRequestManager,
                fragment.allInfoUseCase,
                ReadViewPagerAction(fragment, 1),
                { ReadViewPagerFragmentAction(fragment, 8)(it) },
                ReadViewPagerAction(fragment, 2)
            )
            7 -> FilePreviewViewHolder2(
                AttachedMaterialsItemBinding.inflate(inflater, parent, false),
                { ReadViewPagerFragmentAction(fragment, 10)(it) }
            )
            4 -> FilePreviewViewHolder(
                ItemBoardAttachedFilesBinding.inflate(inflater, parent, false),
                false,
                fragment.getTiaraPage(),
                { ReadViewPagerFragmentAction(fragment, 9)(it) }
            )
            8 -> SeparatorViewHolder(
                DetailCommonSeparatorBinding.inflate(inflater, parent, false)
            )
            else -> throw IllegalArgumentException("invalid RecyclerItemType")
        }
    }

    /**
     * Rebuilds the comment section at the end of items: the optional header, then one row per
     * comment in cmList order. Everything from the first header or comment row to the end is
     * discarded, so rows of other types placed after them are lost too.
     */
    fun updateComments(cmList: List<CommentModel>, commentCountState: CommentCountState?) {
        // The copy must be taken before any removal, because the diff callback reads the new list
        // straight from items.
        val oldList = ArrayList(items)
        // drop everything from the comment count header to the end
        val startType = getFirstPositionByType(5).takeIf { it >= 0 } ?: getFirstPositionByType(6)
        // When there is no header, removal starts at the first comment row; with neither, -1
        // fails this range check and nothing is removed.
        if (startType in 0..(itemCount - 1)) {
            // Removing from the end backwards keeps lower indices valid. For example, rows [21, 8,
            // 5, 6, 6] give startType 2 and removals at 4, 3 and 2, leaving [21, 8].
            for (i in itemCount - 1 downTo startType) {
                items.removeAt(i)
            }
        }
        // With a null state no header is added, so an existing header row disappears in the diff.
        if (commentCountState != null) {
            items.add(TypedItem(5, commentCountState))
        }
        for (comment in cmList) {
            items.add(TypedItem(6, comment))
        }
        // dispatchUpdatesTo issues granular notify calls in place of a full refresh, so rows
        // before the comment section are rebound only if the callback reports them changed.
        DiffUtil.calculateDiff(CommentDiffCallback(oldList, this))
            .dispatchUpdatesTo(this)
    }

    fun updateTranslate(item: TranslationState) {
        // The state is stored on the adapter before the fragment is asked to refresh, so it is
        // already in place during that call.
        translateItem = item
        fragment.updateTranslateText()
    }
}
