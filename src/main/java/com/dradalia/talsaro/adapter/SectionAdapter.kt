package com.dradalia.talsaro.adapter

import android.app.Activity
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import com.dradalia.talsaro.widget.recyclerview.SectionItem

/**
 * BaseRecyclerAdapter for lists grouped under section header rows (type [TYPE_SECTION], whose
 * object is a [SectionItem]). The header of the section the first visible row belongs to stays
 * pinned at the top of the list: [getHeaderLayoutView] hands the view to draw, refreshed through
 * [onBindSectionViewScrolled], and the next header pushes it up as it arrives. A tap on the
 * pinned header goes to [onClickHeader].
 */
abstract class SectionAdapter<T>(
    val modelClass: Class<T>,
    activity: Activity,
    onClickListener: View.OnClickListener?,
    onLongClickListener: View.OnLongClickListener?,
    private val recyclerView: RecyclerView,
    private val layoutManager: WrapLinearLayoutManager,
) : BaseRecyclerAdapter<T>(modelClass, activity, onClickListener, onLongClickListener, recyclerView) {

    /** The sections of the current rows, in list order; subclasses rebuild it in getMakeListItem. */
    val sections = ArrayList<SectionItem>()

    /** The pinned header, inflated once from [getHeaderLayout]. */
    val sectionView: View by lazy {
        LayoutInflater.from(activity).inflate(getHeaderLayout(), recyclerView, false)
    }

    // Bottom of the pinned header as last drawn; 0 while no header is shown.
    private var pinnedHeaderBottom = 0

    abstract fun getHeaderLayout(): Int

    abstract fun getHeaderLayoutView(position: Int): View

    abstract fun onCreateSectionViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    abstract fun onBindSectionViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    abstract fun onBindSectionViewScrolled(header: View, position: Int)

    abstract fun onClickHeader()

    init {
        recyclerView.addItemDecoration(PinnedHeaderDecoration())
        recyclerView.addOnItemTouchListener(HeaderTouchListener())
    }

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

    private inner class PinnedHeaderDecoration : RecyclerView.ItemDecoration() {
        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            pinnedHeaderBottom = 0
            val first = layoutManager.findFirstVisibleItemPosition()
            if (first == RecyclerView.NO_POSITION) return
            val sectionPosition = findSectionPosition(first)
            if (sectionPosition < 0) return

            val header = getHeaderLayoutView(sectionPosition)
            onBindSectionViewScrolled(header, sectionPosition)
            if (header.width != parent.width || header.isLayoutRequested) {
                header.measure(
                    View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                )
                header.layout(0, 0, header.measuredWidth, header.measuredHeight)
            }

            // The next section's header row pushes the pinned one up as it reaches it.
            var offset = 0
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                val position = parent.getChildAdapterPosition(child)
                if (position > sectionPosition && getItemViewType(position) == TYPE_SECTION) {
                    if (child.top in 1 until header.height) offset = child.top - header.height
                    break
                }
            }

            c.save()
            c.translate(0f, offset.toFloat())
            header.draw(c)
            c.restore()
            pinnedHeaderBottom = header.height + offset
        }
    }

    private inner class HeaderTouchListener : RecyclerView.SimpleOnItemTouchListener() {
        private var downOnHeader = false

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.action) {
                MotionEvent.ACTION_DOWN -> downOnHeader = e.y < pinnedHeaderBottom
                MotionEvent.ACTION_MOVE -> if (rv.scrollState != RecyclerView.SCROLL_STATE_IDLE) downOnHeader = false
                MotionEvent.ACTION_UP -> if (downOnHeader && e.y < pinnedHeaderBottom) {
                    downOnHeader = false
                    onClickHeader()
                    return true
                }
            }
            return false
        }
    }

    companion object {
        /** Row type of a section header. */
        const val TYPE_SECTION = 10
    }
}
