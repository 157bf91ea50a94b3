/*
 * Handles a tap on the camera or gallery entry of AddPictureBottomSheet. It dismisses the sheet,
 * then launches the shared PhotoChooser intent with action "take_photo" for kind 0 or
 * "single_photo" for any other kind. The sheet is dismissed even when photoChoiceLauncher is null,
 * and in that case nothing is launched.
 */
package com.dradalia.talsaro.widget

import android.content.Intent
import android.view.View
import com.dradalia.talsaro.poll.PollWriteActivity

class PhotoSourceClickListener(
    private val fragment: AddPictureBottomSheet,
    private val intent: Intent,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val chooserIntent = intent
        val sheet = fragment
        when (kind) {
            0 -> {
                val bottomSheet = sheet
                bottomSheet.dismiss()
                // Camera source: launch photo capture with action "take_photo".
                val launcher = bottomSheet.photoChoiceLauncher
                if (launcher != null) {
                    // setAction changes the shared Intent itself, so its action is the one from
                    // the most recent click.
                    launcher.launch(chooserIntent.setAction("take_photo"))
                }
                // Reported only from the camera entry and only when the host is a
                // PollWriteActivity.
                val pollWrite = bottomSheet.activity as? PollWriteActivity
                pollWrite?.reportGaEvent(pollWrite.tiaraPage, "click", "addSurveyPhoto|camera", 0L)
            }
            else -> {
                val bottomSheet = sheet
                bottomSheet.dismiss()
                // Gallery source: launch photo chooser with action "single_photo".
                val launcher = bottomSheet.photoChoiceLauncher
                if (launcher != null) {
                    launcher.launch(chooserIntent.setAction("single_photo"))
                }
            }
        }
    }
}
