/*
 * Connects the editable attachment list to NoticeWriteActivity. The add button opens the file
 * picker and reports a screen event that depends on how the post was opened. Count changes redraw
 * the "count/5" counter.
 */
package com.dradalia.talsaro.presentation.notice

import analytics.GoogleAnalyticsTracker
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.adapter.EditableFileListener
import util.StringHelper

class NoticeWriteFileListener(
    @JvmField val activity: NoticeWriteActivity,
) : EditableFileListener {
    override fun onFileAddButtonClick() {
        // Does nothing if attachmentManager is null, but the event is still reported.
        activity.attachmentManager?.showFilePicker()

        // isNewPost is checked first, so a post with both flags reports the new-post event. A post
        // with neither flag reports nothing.
        if (activity.isNewPost) {
            GoogleAnalyticsTracker.reportEvent(
                activity.getTrackScreenName(),
                "공지사항_공지사항작성_추가하기"
            )
        } else if (activity.openedFromExisting) {
            GoogleAnalyticsTracker.reportEvent(
                activity.getTrackScreenName(),
                "공지사항_공지사항수정_추가하기"
            )
        }
    }

    /**
     * For example, count 3 gives "3/5" with one highlighted character in color_highlight, count 0
     * uses n500, and count 12 would highlight two characters.
     */
    override fun onFilesCountChanged(count: Int) {
        // The counter is not updated once the activity is finishing.
        if (activity.isFinishing()) {
            return
        }
        
        // Highlights the current count in "count/5"
        activity.binding.includedLayoutPreviewFiles.previewFilesCountTextView.setText(StringHelper.makeSpannableString(
            activity, 
            "$count/5", 
            0, 
            count.toString().length, 
            if (count > 0) ResourceIds2.color_highlight else ResourceIds2.n500)
        )
    }
}
