/*
 * Restores the comment bar once the keyboard hides. The lower extra panel is hidden, the top extra
 * panel and scheduled-comment view appear only when the layout reports them enabled, the write
 * icon is shown, and the input scrolls back to its start.
 */
package com.dradalia.talsaro.widget.comment

import android.view.View
import app.databinding.CommentWriteLayoutBinding

internal class CommentWriteLayoutUiUpdateHideKeyboardClosure1x1(
    private val binding: CommentWriteLayoutBinding,
    private val layout: CommentWriteLayout,
) : suspend () -> Unit {
    override suspend fun invoke() {
        binding.layoutCommentEtc.visibility = View.GONE
        binding.layoutCommentEtcTop.visibility =
            if (layout.isAvailableEtcTop() == true) View.VISIBLE else View.GONE
        layout.scheduledCommentTopView.visibility =
            if (layout.isScheduledEnabled == true) View.VISIBLE else View.GONE

        binding.ivCommentWrite1.visibility = View.VISIBLE
        // Resets any horizontal or vertical scroll left from editing so the collapsed field shows
        // its beginning.
        binding.etComment.scrollTo(0, 0)
    }
}
