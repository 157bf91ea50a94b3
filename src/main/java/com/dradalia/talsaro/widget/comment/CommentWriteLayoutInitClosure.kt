/*
 * Emoticon-attach click handler: it logs an analytics event named from the screen name and comment
 * prefix, then passes the layout the opposite of the view's selected flag.
 */
package com.dradalia.talsaro.widget.comment

import analytics.GoogleAnalyticsTracker
import android.view.View

internal class CommentWriteLayoutInitClosure(
    private val screenName: String,
    private val layout: CommentWriteLayout,
) : suspend (View) -> Unit {
    override suspend fun invoke(view: View) {
        GoogleAnalyticsTracker.reportEvent(
            screenName,
            "${screenName}_${layout.commentPrefix}이모티콘첨부",
        )
        // Only computes the requested state; this closure does not change the view's selected flag
        // itself.
        val isSelected = !view.isSelected
        layout.onClickEmoticon(isSelected)
    }
}
