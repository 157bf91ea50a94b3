/*
 * Adds even gaps between grid cells for rows whose adapter view type is 1, and zero offsets for
 * every other row.
 */
package join.classes

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val viewType = parent.adapter?.getItemViewType(position)

        if (viewType != 1) {
            outRect.setEmpty()
            return
        }

        // Skip the header row when computing the grid position
        val classIndex = position - 1

        val column = classIndex % spanCount

        // Split the spacing evenly between neighbouring columns
        outRect.left = column * spacing / spanCount
        // With spanCount 2 and spacing 20, column 0 gets left 0 and right 10, and column 1 gets
        // left 10 and right 0, so each gap totals 20.
        outRect.right = spacing - (column + 1) * spacing / spanCount

        if (classIndex >= spanCount) {
            outRect.top = spacing
        }
    }
}
