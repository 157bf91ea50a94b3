/*
 * Handles the attachment list of the poll writing screen. The add button opens the file picker and
 * logs an analytics event for a new or an edited post, and each change in the file count updates a
 * count label.
 */
package com.dradalia.talsaro.poll

import analytics.GoogleAnalyticsTracker
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.adapter.EditableFileListener
import util.StringHelper

class PollWriteFileListener(@JvmField val activity: PollWriteActivity) : EditableFileListener {

    override fun onFileAddButtonClick() {
        activity.attachedFileManager?.showFilePicker()

        if(activity.isNewPost) {
            // The new-post check comes first, so a screen with both flags set logs only the
            // new-post event. With neither flag set, no event is logged.
            GoogleAnalyticsTracker.reportEvent(activity.getTrackScreenName(), "공지사항_투표작성_추가하기")
        } else if(activity.isEditMode) {
            GoogleAnalyticsTracker.reportEvent(activity.getTrackScreenName(), "공지사항_투표수정_추가하기")
        }
    }

    override fun onFilesCountChanged(count: Int) {
        if (activity.isFinishing) {
            return
        }
        val previewFilesCountTextView = activity.binding.includedLayoutPreviewFiles.previewFilesCountTextView
        // The count is shown against a fixed five, so 3 gives "3/5" with the "3" coloured as a
        // highlight. A count of zero uses n500 instead.
        val filesCount = "$count/5"
        previewFilesCountTextView.text = StringHelper.makeSpannableString(activity, filesCount, 0, count.toString().length,
            if(count > 0) ResourceIds2.color_highlight else ResourceIds2.n500)
    }

}
