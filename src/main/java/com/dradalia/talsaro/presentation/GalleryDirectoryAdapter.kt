/*
 * Adapts a mutable list of PickerDir folders to a RecyclerView, binding each row through
 * PickerDirViewHolder with a shared GlideHelper and the external-photo-app label, and forwarding
 * row clicks to onItemClick. The add, set and clear methods change items without notifying the
 * adapter. A caller takes a snapshot with getItemList before changing the list, then passes it to
 * updateTo, which diffs it against the current list and dispatches the changes.
 */
package com.dradalia.talsaro.presentation

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.common.glide.GlideHelper
import com.talsaro.platform.model.PickerDir
import com.dradalia.talsaro.R
import app.databinding.PickerDirItemBinding

/**
 * PickerDir 목록을 보여주는 어댑터
 */
class GalleryDirectoryAdapter(private val activity: GalleryDirectoryActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val glideHelper: GlideHelper
    var onItemClick: ((item: PickerDir) -> Unit)? = null
    val items: ArrayList<PickerDir> = ArrayList()
    private val externalPhotoAppLabel: String

    init {
        externalPhotoAppLabel = activity.getString(R.string.using_other_photo_app)
        glideHelper = GlideHelper.with(activity)
    }

    /**
     * Keeps the external-photo-app entry at the end. With [A, X, B], where X has the label, X is
     * removed and a new zero-count entry is appended, giving [A, B, X]. If X is already last,
     * nothing changes.
     */
    fun addExternalPhotoApp2() {
        val addLabel = activity.getString(R.string.using_other_photo_app)
        val index = items.indexOfFirst { it.bucketName == addLabel }

        // 교체
        var isEmpty = false
        if (index == -1) {
            isEmpty = true
        } else {
            // 마지막
            if (index != itemCount - 1) {
                isEmpty = true
                items.removeIf { it.bucketName == addLabel }
            }
        }

        if (isEmpty) {
            val dir = PickerDir().apply {
                bucketName = addLabel
                counter = 0
            }
            items.add(element = dir)
        }
    }

    /**
     * Matches on bucketId, so an existing folder is replaced in place and keeps its position.
     */
    fun addItem(item: PickerDir) {
        val index = items.indexOfFirst { it.bucketId == item.bucketId }
        if (index == -1) items.add(element = item) else items[index] = item
    }

    fun addItems(items: List<PickerDir>) {
        this.items.addAll(items)
    }

    fun clearFolders() {
        // Only entries whose driveType is "External Media" are removed; all other folders stay.
        items.removeIf { it.driveType == "External Media" }
    }

    fun clearItems() = items.clear()

    /**
     * Treats the first item's counter as the overall total. An empty list gives 0.
     */
    fun getContentTotalCount() = if (items.size > 0) items[0].counter else 0

    /**
     * Duplicate drive types collapse, e.g. "drive type : A, B"; HashSet leaves their order
     * unspecified.
     */
    fun getDirectoriesDriveType() = items.mapTo(HashSet()) { it.driveType }.joinToString(prefix = "drive type : ")

    fun getItem(position: Int) = items.getOrNull(position)

    override fun getItemCount() = items.size

    fun getItemList(): List<PickerDir> = items.toList()

    fun isEmpty() = items.isEmpty()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position past the end of the list binds nothing.
        val item = getItem(position) ?: return

        when (holder) {
            is PickerDirViewHolder -> holder.onBind(
                glide = glideHelper, item = item, anotherApp = externalPhotoAppLabel
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = activity.layoutInflater
        val binding = PickerDirItemBinding.inflate(inflater, parent, false)
        return PickerDirViewHolder(this, binding) { onItemClick?.invoke(it) }
    }

    /**
     * Works like addItem but returns the position: a new folder added to a list of 3 returns 3.
     */
    fun setItem(item: PickerDir): Int {
        val index = items.indexOfFirst { it.bucketId == item.bucketId }

        return if (index < 0) {
            items.add(element = item)
            items.size - 1
        } else {
            items[index] = item
            index
        }
    }

    /**
     * oldItems must be a snapshot taken before items was changed. Passing items itself compares
     * the list with itself and dispatches no updates.
     */
    fun updateTo(oldItems: List<PickerDir>) = DiffUtil.calculateDiff(PickerDirDiffCallback(activity, oldItems, items)).dispatchUpdatesTo(this)

}
