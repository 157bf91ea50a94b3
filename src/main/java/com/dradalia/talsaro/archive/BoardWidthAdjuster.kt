package com.dradalia.talsaro.archive

import android.view.View
import app.databinding.OriginalBoardBinding

/**
 * Fits the board class name and child name into the board text area: when space is short the
 * child name shrinks first, and below the abbreviated child name width the class name shrinks.
 */
class BoardWidthAdjuster(
    val binding: OriginalBoardBinding,
    val activity: ScheduledCommentDetailActivity,
) : Runnable {
    override fun run() {
        val b = binding
        val boardTextAreaWidth = b.boardTextAreaLayout.width
        // Spacing added after the divider and after the child name, not after the class name.
        val margin = activity.dp2px(4) // 4dp spacing

        // Board class name
        val textWidth = b.boardClassName.paint.measureText(b.boardClassName.text.toString()).toInt()

        // Divider
        val boardDividerWidth = if (b.boardDivider.visibility != View.GONE) {
            b.boardDivider.paint.measureText(b.boardDivider.text.toString()).toInt() + margin
        } else {
            0
        }

        // Name of the child
        val childNameWidth = if (b.boardChildName.text.isNotBlank()) {
            b.boardChildName.paint.measureText(b.boardChildName.text.toString()).toInt() + margin
        } else {
            0
        }

        // Name of the abbreviated child (first 6 characters)
        val minimalChildNameWidth = if (b.boardChildName.text.isNotBlank()) {
            b.minimalBoardChildName.paint.measureText(
                b.boardChildName.text.subSequence(0, minOf(b.boardChildName.text.length, 6)).toString()
            ).toInt() + margin
        } else {
            0
        }

        val classAndDividerWidth = textWidth + boardDividerWidth

        val (boardClassNameWidth, boardChildNameWidth) = when {
            // Even the short child name does not fit: it keeps its short width and the class name
            // takes what is left, which can be negative when the divider and short name alone
            // exceed the area.
            boardTextAreaWidth < classAndDividerWidth + minimalChildNameWidth -> {
                Pair(boardTextAreaWidth - boardDividerWidth - minimalChildNameWidth, minimalChildNameWidth)
            }
            // The full child name does not fit but the short one does: the class name keeps its
            // width and the child name gets the remainder.
            boardTextAreaWidth < classAndDividerWidth + childNameWidth -> {
                Pair(textWidth, boardTextAreaWidth - textWidth - boardDividerWidth)
            }
            else -> {
                // Everything fits, so both keep their measured widths.
                Pair(textWidth, childNameWidth)
            }
        }

        // Widths are applied in pixels.
        b.boardClassName.setWidth(boardClassNameWidth)
        b.boardChildName.setWidth(boardChildNameWidth)
    }
}
