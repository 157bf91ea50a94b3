/*
 * Routes a click on one of the comment writer's action buttons to the CommentWriteLayout it was
 * built for, choosing the behaviour from the actionId fixed at construction. The video and
 * document branches log, report an analytics event and hide the bottom sheet, then either start
 * the attach flow or show a max-count toast when an item of that kind is already attached. The
 * other ids emit a null emoticon, submit the comment, clear the two emoticon icons' selection, or
 * open the scheduled-time change. The listener keeps no state beyond layout and actionId.
 */
package com.dradalia.talsaro.widget.comment

import android.content.Context
import android.view.View
import analytics.GoogleAnalyticsTracker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talsaro.common.ext.ViewUtils
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ToastPopup
import logging.LazyLogFacade

class CommentWriteActionClickListener(private val layout: CommentWriteLayout, private val actionId: Int): View.OnClickListener {

    override fun onClick(view: View?) {
        // Each button gets its own instance because actionId never changes. Any id not matched
        // below, for example 6 or -1, falls through to the scheduled-change branch.
        when (actionId) {
            0 -> {
                LazyLogFacade.d(layout.tag) {
                    "## Video Click"
                }

                GoogleAnalyticsTracker.reportEvent(layout.screenName, "${layout.screenName}_${layout.commentPrefix}동영상첨부")
                // The bottom sheet is hidden whether or not the attach goes ahead.
                layout.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN

                // Only one video is allowed, so a non-null videoInfo means the slot is taken. If
                // attachedAdapter is null, the check passes and onClickAddVideo is called.
                if (layout.attachedAdapter?.videoInfo == null) {
                    layout.functionListener?.onClickAddVideo()
                } else {
                    ToastPopup.show(layout.activity as Context, ViewUtils.getString(StringResourceIds.attached_max_count_video, 1), 2)
                }
            }
            1 -> {
                LazyLogFacade.d(layout.tag) {
                    "## Video Click"
                }

                GoogleAnalyticsTracker.reportEvent(layout.screenName, "${layout.screenName}_${layout.commentPrefix}문서첨부")
                layout.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                if (layout.attachedAdapter?.documentInfo == null) {
                    layout.attachedFileManager?.showFilePicker()
                } else {
                    ToastPopup.show(layout.activity as Context, ViewUtils.getString(StringResourceIds.attached_max_count_contents, 1), 2)
                }
            }
            2 -> {
                layout.emoticonBottomSheet?.emitEmoticon(null)
            }
            3, 4 -> {
                if (actionId == 3) {
                    LazyLogFacade.d(layout.tag) {
                        "##commentWriteBtn"
                    }
                } else {
                    LazyLogFacade.d(layout.tag) {
                        "##commentWriteBtn2"
                    }
                }

                // Ids 3 and 4 submit the same way. onClickWrite runs only when checkInputData
                // returns true, and it receives the data from getCommentInputData.
                if (layout.checkInputData()) {
                    layout.functionListener?.onClickWrite(layout.getCommentInputData())
                }
            }
            5 -> {
                layout.binding.ivCommentEmoticon.isSelected = false
                layout.binding.ivCommentEmoticon2.isSelected = false
            }
            else -> {
                LazyLogFacade.d(layout.tag) {
                    "## Schedule Change Click"
                }

                layout.functionListener?.onClickScheduledChange()
                GoogleAnalyticsTracker.reportEvent(
					layout.screenName,
					"${layout.screenName}_${layout.commentPrefix}예약시간설정"
				)
			}
		}
	}
}
