/*
 * Handles a tap on one of three attachment entries of a PhotoPickerDialog by asking it to start a
 * pick, then reporting two analytics events. Kind 0 requests "take_photo" and kind 1 requests
 * "multi_photo", both with the picker's existingCount and offset. Any other kind requests "video"
 * with videoCount and extraCount. Each request carries a PhotoLimitLabelProvider, whose kind
 * selects the limit message.
 */
package com.dradalia.talsaro.widget

import analytics.GoogleAnalyticsTracker
import android.view.View
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity

class AttachmentTypeClickListener(
    private val picker: PhotoPickerDialog,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                picker.requestPick(
                    "take_photo",
                    picker.existingCount,
                    picker.offset,
                    PhotoLimitLabelProvider(picker, 1),
                )
                (picker.activity as? TemplateAppCompatActivity)?.run {
                    // Events are sent only when the picker's activity is a
                    // TemplateAppCompatActivity. Otherwise the pick still starts and nothing is
                    // reported.
                    reportGaEvent(tiaraPage, "click", "addPhotoVideo|camera", 0L)
                    GoogleAnalyticsTracker.reportEvent(getTrackScreenName(), getTrackScreenName() + "_사진찍기")
                }
            }
            1 -> {
                picker.requestPick(
                    "multi_photo",
                    picker.existingCount,
                    picker.offset,
                    PhotoLimitLabelProvider(picker, 0),
                )
                (picker.activity as? TemplateAppCompatActivity)?.run {
                    reportGaEvent(tiaraPage, "click", "addPhotoVideo|selectMulti", 0L)
                    GoogleAnalyticsTracker.reportEvent(getTrackScreenName(), getTrackScreenName() + "_사진앨범여러장올리기")
                }
            }
            else -> {
                // Any kind other than 0 or 1 lands here.
                picker.requestPick(
                    "video",
                    picker.videoCount,
                    picker.extraCount,
                    PhotoLimitLabelProvider(picker, 2),
                )
                (picker.activity as? TemplateAppCompatActivity)?.run {
                    reportGaEvent(tiaraPage, "click", "addPhotoVideo|video", 0L)
                    GoogleAnalyticsTracker.reportEvent(getTrackScreenName(), getTrackScreenName() + "_동영상선택")
                }
            }
        }
    }
}
