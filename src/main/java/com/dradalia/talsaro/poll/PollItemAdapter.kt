/*
 * Keeps the ordered list of poll entries behind a RecyclerView and maps each entry's type to a
 * holder: 0 and 1 are choices, 2 is an emotion row and -1 is the footer placed last. The activity
 * edits the list through set, add, replace and remove. It calls setPosition before addAttachment
 * or removeAttachment. Binding records choice holders, which clear resets with the list, and
 * onItemMove swaps only neighbours and renumbers them.
 */
package com.dradalia.talsaro.poll

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.common.glide.GlideHelper
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.survey.PollItem
import com.dradalia.talsaro.DragListener
import com.dradalia.talsaro.ItemTouchAdapter
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.draganddrop.DropListener
import com.dradalia.talsaro.util.FileUtil
import logging.LazyLogFacade
import util.StringHelper
import java.io.File
import java.util.Collections

class PollItemAdapter(val activity: PollWriteActivity, val mStartDragListener: DragListener, val dropListener: DropListener) : RecyclerView.Adapter<PollItemViewHolder>(), ItemTouchAdapter {
    /**
     * Slots are nullable, but getItemViewType and hasContents dereference each one with !!, so a
     * null entry throws once bound or checked.
     */
    val items = ArrayList<PollItem?>()
    /**
     * Index used by addAttachment and removeAttachment; it stays -1 until setPosition is called,
     * and indexing with -1 throws.
     */
    var currentPosition = -1

    var holders: MutableList<PollItemViewHolder> = ArrayList()
    /**
     * Counts holders added to holders during binding, capped at one fewer than the entry count.
     */
    var boundHolderCount: Int = 0

    /**
     * Starts with three type 0 choices and the footer (-1) last, so size() is 4 on creation.
     */
    init {
        items.add(PollItem(0))
        items.add(PollItem(0))
        items.add(PollItem(0))
        items.add(PollItem(-1))
    }

    fun set(pos: Int, item: PollItem?) {
        // Replaces the entry when pos is the last slot maxPollItemCount allows or lies before the
        // last index; otherwise it inserts. With four entries and a limit above 4, pos 3 inserts
        // and pushes the old last entry to index 4.
        if (pos == activity.maxPollItemCount - 1 || pos < items.size - 1) {
            items.removeAt(pos)
        }
        items.add(pos, item)
    }

    override fun canItemMove(viewHolder: RecyclerView.ViewHolder): Boolean {
        if (viewHolder is PollItemViewHolder) {
            return viewHolder.canMove()
        }

        return true
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun clear() {
        if (activity.isPhotoAttachmentEnabled) {
            // 첨부된 이미지 파일을 삭제
            val attachments = ArrayList<File?>(items.size)
            (items.mapTo(attachments) { it?.attached_image?.file })
            // Only files whose path contains FileUtil.PATH_UPLOAD are deleted; other attached
            // files stay on disk.
            attachments.filterNotNull()
                    .filter { it.absolutePath.contains(FileUtil.PATH_UPLOAD) }
                    .forEach(File::delete)
        }

        // After this the list holds no entries, not even the footer, until items are added again.
        items.clear()
        holders.clear()
        boundHolderCount = 0
    }

    override fun getItemViewType(position: Int): Int {
        return items[position]!!.getType()
    }

    fun add(type: Int) {
        items.add(PollItem(type))
    }

    fun size(): Int {
        return items.size
    }

    fun removeAttachment() {
        // 등록된 이미지 제거
        val item = items[currentPosition]
        if (item?.attached_image == null) {
            activity.pollAdapter.notifyItemChanged(currentPosition)
            return
        }
        if (item.attached_image?.file?.absolutePath?.contains(FileUtil.PATH_UPLOAD) == true) {
            item.attached_image?.file?.delete() // 이미지 삭제
        }

        item.attached_image = null
        items[currentPosition] = item
        activity.pollAdapter.notifyItemChanged(currentPosition)
    }

    fun addAttachment(info: ImageInfo?) {
        val item = items[currentPosition]
        item?.attached_image = info
        activity.pollAdapter.notifyItemChanged(currentPosition)
    }

    override fun onBindViewHolder(holder: PollItemViewHolder, position: Int) {
        val pos = holder.layoutPosition
        if (pos == RecyclerView.NO_POSITION) {
            return
        }

        when (getItemViewType(position)) {
            -1 -> (holder as FooterHolder).onBindViewHolder()
            1  -> {
                (holder as PollItemHolder).onBindViewHolder(holder)
                // Records at most size() - 1 choice holders, e.g. three for four entries, for
                // getHolder and getMCHSize.
                if (boundHolderCount < activity.pollAdapter.size() - 1) {
                    holders.add(holder)
                    boundHolderCount++
                }
            }
            0  -> {
                (holder as PollItemViewHolder2).onBindViewHolder(holder, dropListener)
                if (boundHolderCount < activity.pollAdapter.size() - 1) {
                    holders.add(holder)
                    boundHolderCount++
                }
            }
            2  -> {
                (holder as EmotionItemHolder).onBindViewHolder(holder)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PollItemViewHolder {

        // Every type inflates the same layout; viewType only picks the holder class, and unknown
        // types become a FooterHolder.
        val view: View = activity.layoutInflater.inflate(LayoutResourceIds.item_edit_or_text, parent, false)

        return when (viewType) {
            1    -> PollItemHolder(activity, view, mStartDragListener)
            0    -> PollItemViewHolder2(activity, view, glideHelper.value, mStartDragListener)
            2    -> EmotionItemHolder(activity, view)
            else -> FooterHolder(activity, view)
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onItemMove(viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val fromPos = viewHolder.layoutPosition
        val targetPos = target.layoutPosition
        LazyLogFacade.verbose(activity.TAG) { "onItemMove $fromPos -> $targetPos" }

        val move_to = items[targetPos]!!
        // Refuses drops onto the footer and jumps of more than one row, so each call swaps only
        // neighbours.
        if (move_to.type_int == -1) { // FooterType
            return false
        } else if (Math.abs(fromPos - targetPos) > 1) {
            return false
        }

        // Both holders are then renumbered 1-based at their new places: moving 1 to 2 shows 3 on
        // the dragged row and 2 on the other.
        Collections.swap(items, fromPos, targetPos)
        notifyItemMoved(fromPos, targetPos)

        (viewHolder as? PollItemNumberListener)?.updateNumber(targetPos + 1)
        (target as? PollItemNumberListener)?.updateNumber(fromPos + 1)

        return true
    }

    override fun onItemDrop() {

    }

    fun hasContents(): Boolean {
        if (items.isNotEmpty()) {
            items.forEach {
                // Any entry, footer included, with text or, when photos are enabled, an image
                // counts as content.
                if (StringHelper.isNotNull(it!!.content) || (activity.isPhotoAttachmentEnabled && it.attached_image != null)) {
                    return true
                }
            }
        }

        return false
    }

    fun getMCHSize(): Int {
        // Reports the holder count only when the first entry is a type 0 choice.
        return if (activity.pollAdapter.getItemViewType(0) == 0) {
            activity.pollAdapter.getHolder().size
        } else {
            0
        }
    }

    operator fun get(position: Int): PollItem? {
        return items[position]
    }

    fun getContent(position: Int): String? {
        // Out-of-range positions give null instead of throwing.
        return items.getOrNull(position)?.content
    }

    fun replace(position: Int, item: PollItem?) {
        items[position] = item
    }

    val glideHelper: Lazy<GlideHelper> = lazy { GlideHelper(activity) }

    fun setPosition(position: Int) {
        this.currentPosition = position
    }

    fun remove(position: Int) {
        items.removeAt(position)
    }

    fun getHolder(): List<PollItemViewHolder> {
        return holders
    }

    fun add(pos: Int, type: Int) {
        items.add(pos, PollItem(type))
    }
}
