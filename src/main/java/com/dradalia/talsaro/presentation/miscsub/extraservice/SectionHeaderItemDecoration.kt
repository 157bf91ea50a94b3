/*
 * Draws a sticky section header over the top of a RecyclerView on each frame. The header view
 * comes from the StickyHeaderProvider for the first visible item. It is measured against the
 * parent's width and padding, then drawn at the top. When the child under the header's bottom edge
 * starts a new section, the header is shifted up so that section pushes it out, and its shadow
 * view is hidden.
 */
package com.dradalia.talsaro.presentation.miscsub.extraservice

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SectionHeaderItemDecoration constructor(@RecyclerView.Orientation orientation: Int, reverseLayout: Boolean, private val sectionCallback: StickyHeaderProvider) :
    RecyclerView.ItemDecoration() {

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // There is nothing to draw when the list has no children attached.
        val child = parent.getChildAt(0) ?: return

        val adapterPosition = parent.getChildAdapterPosition(child)
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return
        }
        val header = sectionCallback.getHeaderLayoutView(parent, adapterPosition) ?: return

        // Dimension 계산
        var childWidthSpec: Int
        val parentWidth: Int = parent.width
        childWidthSpec = View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
        var childHeightSpec: Int
        val parentHeight = parent.height
        // Width is fixed to the parent and height is left unspecified, so the header takes its own
        // height. The parent's padding and the header's layout params then narrow both specs.
        childHeightSpec = View.MeasureSpec.makeMeasureSpec(parentHeight, View.MeasureSpec.UNSPECIFIED)
        childWidthSpec = ViewGroup.getChildMeasureSpec(childWidthSpec, parent.paddingLeft + parent.paddingRight, header.layoutParams.width)
        childHeightSpec = ViewGroup.getChildMeasureSpec(childHeightSpec, parent.paddingTop + parent.paddingBottom, header.layoutParams.height)
        header.measure(childWidthSpec, childHeightSpec)
        // Laying out at the origin makes header.bottom equal its measured height, which is used
        // below as the boundary line.
        header.layout(0, 0, header.measuredWidth, header.measuredHeight)
        val shadowView = header.findViewById<View>(sectionCallback.getHeaderShadowViewResId())
        val headerRelease: Int = header.bottom
        val totalItemCount = parent.childCount
        var nextChild: View? = null

        // 헤더 하단 경계에 걸쳐 있는 아이템을 찾는다
        for (i in 0 until totalItemCount) {
            val item = parent.getChildAt(i)
            // Picks the first child that straddles that line. For example, with a 48px header, a
            // child spanning 30 to 90 is chosen.
            if (item.bottom > headerRelease && item.top <= headerRelease) {
                // This is the item we want.
                nextChild = item
                break
            }
        }
        if (nextChild == null) {
            return
        }

        val headerPosition = parent.getChildAdapterPosition(nextChild)
        if (headerPosition == RecyclerView.NO_POSITION) {
            return
        }
        val isSection = sectionCallback.isSection(headerPosition)
        if (isSection) {
            shadowView?.visibility = View.GONE
            // 다음 섹션이 닿으면 현재 헤더를 그만큼 위로 밀어 올려 그린다
            c.save()
            // The offset is zero or negative, since that child's top is at most the header height.
            // For example, a top of 30 with a height of 48 draws the header at -18.
            c.translate(.0f, (nextChild.top - header.height).toFloat())
            header.draw(c)
            c.restore()
        } else {
            shadowView?.visibility = View.VISIBLE
            c.save()
            c.translate(.0f, .0f)
            header.draw(c)
            c.restore()
        }
    }
}
