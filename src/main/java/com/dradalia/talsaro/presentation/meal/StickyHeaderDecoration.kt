package com.dradalia.talsaro.presentation.meal

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Pins the header of the first visible meal below [contentHeaderTopMargin] and pushes it up when
 * the next header reaches it. The drawn header is no real view: [clickRect] keeps where its
 * clickable child (the edit button) lies in the list, for the screen's own touch handling.
 */
class StickyHeaderDecoration(
    private val contentHeaderTopMargin: Int,
    private val dataProvider: StickyHeaderProvider
) : RecyclerView.ItemDecoration() {

    var stickyHeaderHeight = 0
    val clickRect = Rect()

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val topChild = parent.getChildAt(0) ?: return
        val topChildPosition = parent.getChildAdapterPosition(topChild)
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return
        }

        val header = dataProvider.getHeaderLayoutView(parent, topChildPosition)
        fixLayoutSize(parent, header)

        val contactPoint = header.bottom + contentHeaderTopMargin
        val childInContact = getChildInContact(parent, contactPoint, topChildPosition)

        val offset = if (childInContact != null && childInContact != topChild &&
            dataProvider.isHeader(parent.getChildAdapterPosition(childInContact))
        ) {
            // The next header pushes this one up by the overlap.
            childInContact.top - header.height - contentHeaderTopMargin
        } else {
            0
        }
        val top = contentHeaderTopMargin + minOf(offset, 0)
        c.save()
        c.translate(0f, top.toFloat())
        header.draw(c)
        c.restore()

        updateClickRect(header, top)
    }

    /**
     * The child that spans [contactPoint]; a header below the current one counts from where the
     * pinned header's height would end.
     */
    fun getChildInContact(parent: RecyclerView, contactPoint: Int, currentHeaderPos: Int): View? {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            var heightTolerance = 0
            if (currentHeaderPos != i) {
                val position = parent.getChildAdapterPosition(child)
                if (position != RecyclerView.NO_POSITION && dataProvider.isHeader(position)) {
                    heightTolerance = stickyHeaderHeight - child.height
                }
            }
            val childBottom = if (child.top > 0) child.bottom + heightTolerance else child.bottom
            if (childBottom > contactPoint && child.top <= contactPoint) {
                return child
            }
        }
        return null
    }

    private fun fixLayoutSize(parent: ViewGroup, view: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingLeft + parent.paddingRight,
            view.layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom,
            view.layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT
        )
        view.measure(childWidthSpec, childHeightSpec)
        stickyHeaderHeight = view.measuredHeight
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    /** Where the header's clickable, visible child was drawn; empty when it has none. */
    private fun updateClickRect(header: View, top: Int) {
        clickRect.setEmpty()
        val target = findClickable(header) ?: return
        val rect = Rect(0, 0, target.width, target.height)
        var view: View = target
        while (view !== header) {
            rect.offset(view.left, view.top)
            view = view.parent as? View ?: return
        }
        rect.offset(0, top)
        clickRect.set(rect)
    }

    private fun findClickable(view: View): View? {
        if (view.visibility != View.VISIBLE) return null
        if (view.hasOnClickListeners()) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findClickable(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
