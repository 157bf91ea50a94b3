/*
 * Handles two events from the attachment list for ReportWriteActivity. The add button opens the
 * file picker and logs an analytics event, and count changes rewrite the counter text.
 */
package com.dradalia.talsaro.presentation.report

import analytics.GoogleAnalyticsTracker
import com.dradalia.talsaro.R
import com.dradalia.talsaro.adapter.EditableFileListener
import util.StringHelper

class ReportWriteAttachmentListener(
    private val activity: ReportWriteActivity
) : EditableFileListener {

    override fun onFileAddButtonClick() {
        activity.countLimitedAttachedFileManager?.showFilePicker()
        // A new post and an edit from the archive log different event labels. Any other case opens
        // the picker but logs nothing.
        if (activity.isNewPost()) {
            GoogleAnalyticsTracker.reportEvent(activity.getTrackScreenName(), "\uC54C\uB9BC\uC7A5_\uC791\uC131_\uCD94\uAC00\uD558\uAE30")
        } else if (activity.isFromArchive) {
            GoogleAnalyticsTracker.reportEvent(activity.getTrackScreenName(), "\uC54C\uB9BC\uC7A5_\uC218\uC815_\uCD94\uAC00\uD558\uAE30")
        }
    }

    override fun onFilesCountChanged(count: Int) {
        if (activity.isFinishing) return
        // Only the digits are coloured. For example, count 3 gives "3/5" with "3" in the highlight
        // colour, while 0 uses n500.
        activity.binding.includedLayoutPreviewFiles.previewFilesCountTextView.text =
            StringHelper.makeSpannableString(
                activity,
                "$count" + "/5",
                0,
                "$count".length,
                if (count > 0) R.color.color_highlight else R.color.n500
            )
    }
}
