/*
 * Offsets answer items in the ad quiz grid: the "ox" type splits the gap between columns, and
 * other types add a bottom gap.
 */
package com.dradalia.talsaro.ads.custom

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 애드 퀴즈의 답변 그리드 아이템의 간격을 적용
 */
class AnswerItemSpacingDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val quizType: String
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        val pos = parent.getChildAdapterPosition(view)
        if (pos < 0) return

        val isOx = quizType == "ox"

        if (isOx) {
            // With spanCount 2 and spacing 16, position 0 gets right 8 and position 1 gets left 8,
            // which meet as a 16 gap.
            if (pos % spanCount == 0) {
                outRect.right = spacing / 2
            } else {
                outRect.left = spacing / 2
            }
        } else {
            if (pos < spanCount - 1) {
                outRect.bottom = spacing
            }
        }
    }
}
