package com.dradalia.talsaro.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import com.dradalia.talsaro.widget.recyclerview.SectionItem
import com.dradalia.talsaro.widget.recyclerview.StickyHeaderCallback

/**
 * BaseRecyclerAdapter for lists grouped under section header rows (type [TYPE_SECTION], whose
 * object is a [SectionItem]). It is the StickyHeaderCallback its screens hand to
 * StickyHeaderDecoration, which pins the header of the section the first visible row belongs to:
 * [getHeaderLayoutView] hands the view to draw, refreshed through [onBindSectionViewScrolled], and
 * a tap on the pinned header goes to [onClickHeader].
 */
abstract class SectionAdapter<T>(
    val modelClass: Class<T>,
    activity: Activity,
    onClickListener: View.OnClickListener?,
    onLongClickListener: View.OnLongClickListener?,
    protected val recyclerView: RecyclerView,
    layoutManager: WrapLinearLayoutManager,
) : BaseRecyclerAdapter<T>(modelClass, activity, onClickListener, onLongClickListener, recyclerView), StickyHeaderCallback {

    /** The sections of the current rows, in list order; subclasses rebuild it in getMakeListItem. */
    val sectionItems = ArrayList<SectionItem>()

    /** The pinned header, inflated once from [getHeaderLayout]. */
    val sectionView: View by lazy {
        LayoutInflater.from(activity).inflate(getHeaderLayout(), recyclerView, false)
    }

    abstract fun getHeaderLayout(): Int

    abstract override fun getHeaderLayoutView(position: Int): View

    abstract fun onCreateSectionViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    abstract fun onBindSectionViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    abstract fun onBindSectionViewScrolled(header: View, position: Int)

    abstract override fun onClickHeader()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_SECTION) {
            onCreateSectionViewHolder(parent, viewType)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_SECTION) {
            onBindSectionViewHolder(holder, position)
        } else {
            super.onBindViewHolder(holder, position)
        }
    }

    /** The index of the section row at or above [position], or -1 when none is. */
    fun findSectionPosition(position: Int): Int {
        var index = minOf(position, items.size - 1)
        while (index >= 0) {
            if (items[index].type == TYPE_SECTION) return index
            index--
        }
        return -1
    }

    override fun isHeader(itemPosition: Int): Boolean = getItemViewType(itemPosition) == TYPE_SECTION

    override fun bindHeaderData(header: View, headerPosition: Int) = onBindSectionViewScrolled(header, headerPosition)

    override fun getHeaderLayout(headerPosition: Int): Int = getHeaderLayout()

    override fun getHeaderPositionForItem(headerPosition: Int): Int = findSectionPosition(headerPosition)

    companion object {
        /** Row type of a section header. */
        const val TYPE_SECTION = 10
    }
}
