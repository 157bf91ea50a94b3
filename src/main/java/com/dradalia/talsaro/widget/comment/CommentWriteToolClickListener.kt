/*
 * Handles clicks on the comment writer's tool buttons for the layout. Ids 0 and 1 toggle the
 * scheduled-comment option from one of two icons, and any other id starts adding a photo. The
 * toggle reads the clicked icon's current selection and inverts it, then reports an analytics
 * event for the new state. It then passes that state first to the layout and then to
 * functionListener.onClickScheduled.
 */
package com.dradalia.talsaro.widget.comment

import app.databinding.CommentWriteLayoutBinding
import android.content.Context
import android.view.View
import analytics.GoogleAnalyticsTracker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talsaro.common.ext.ViewUtils
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ToastPopup
import logging.LazyLogFacade

/**
 * binding is untyped and is cast separately in each branch. Ids 0 and 1 treat it as
 * CommentWriteLayoutBinding, while the photo branch treats it as Context, so the caller must pass
 * what the chosen id needs.
 */
class CommentWriteToolClickListener(private val layout: CommentWriteLayout, private val binding: Any, private val actionId: Int): View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionId) {
            0, 1 -> {
                if (actionId == 0) {
                    LazyLogFacade.d(layout.tag) {
                        "## ivScheduledComment1"
                    }
                } else {
                    LazyLogFacade.d(layout.tag) {
                        "## ivScheduledComment2"
                    }
                }
                // The new state is the inverse of the clicked icon's current one. For example, a
                // selected ivScheduledComment2 gives false, and the event name then differs from
                // the one sent for true.
                val isSelected = !if (actionId == 0) (binding as CommentWriteLayoutBinding).ivScheduledComment1.isSelected else (binding as CommentWriteLayoutBinding).ivScheduledComment2.isSelected
                val insertText = layout.commentPrefix
                if (isSelected) {
                    GoogleAnalyticsTracker.reportEvent(
                        layout.screenName,
                        "${layout.screenName}_${insertText}예약설정켜기"
                    )
                } else {
                    GoogleAnalyticsTracker.reportEvent(
                        layout.screenName,
                        "${layout.screenName}_${insertText}예약설정끄기"
                    )
                }
                layout.setScheduledSelected(isSelected)
                layout.functionListener?.onClickScheduled(isSelected)
            }
            else -> {
                LazyLogFacade.d(layout.tag) {
                    "## Image Click"
                }
                GoogleAnalyticsTracker.reportEvent(layout.screenName, "${layout.screenName}_${layout.commentPrefix}사진첨부")
                layout.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN

                // A missing adapter or image list counts as 0 images. With 4 images attached,
                // onClickAddPhoto(4, 5) is called; with 5 or more, the max-count toast is shown
                // instead.
                val imageCount = layout.attachedAdapter?.imageInfos?.size ?: 0

                if (imageCount >= 5) {
                    ToastPopup.show(binding as Context, ViewUtils.getString(StringResourceIds.attached_max_count_photo, 5), 2)
                } else {
                    layout.functionListener?.onClickAddPhoto(imageCount, 5)
                }
            }
        }
    }

}
