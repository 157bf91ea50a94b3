/*
 * Chooses a set of guide pages by guide type and shows them in a PagedGuideDialog. When the guide
 * should not appear, it goes straight to the completion callback instead. Each page is an
 * Array<Int> holding a drawable resource id followed by two string resource ids. Every known type
 * has three such pages. The completion is handed to the dialog, and PopupClickListener's paging
 * branch advances through the pages. On the last page that branch calls the dialog's listener and
 * then dismisses the dialog.
 */
package com.dradalia.talsaro.presentation.popup

import android.content.Context
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds

class GuidePopup {
    
    companion object {
        /**
         * Report, notice and album share the same three pages. Open board and electric attendance
         * each have their own set.
         */
        const val GUIDE_TYPE_REPORT = 0
        const val GUIDE_TYPE_NOTICE = 1
        const val GUIDE_TYPE_ALBUM = 2
        const val GUIDE_TYPE_OPEN_BOARD = 3
        const val GUIDE_TYPE_ELECTRIC_ATTENDANCE_GUIDE_POPUP = 4
    }
    
    /**
     * If shouldShow is false, the completion runs at once and no dialog is created. A null
     * completion is simply skipped. The cancelable flag defaults to true and is passed unchanged
     * to the dialog.
     */
    fun show(context: Context, guideType: Int, shouldShow: Boolean, completion: CompletionNotifier?, cancelable: Boolean = true) {
        if (shouldShow.not()) {
            completion?.onCompleted()
            return
        }
        
        val pages = ArrayList<Array<Int>>()
        
        // A guideType outside 0 to 4 adds no pages, yet the dialog is still built and shown with
        // the empty list.
        when (guideType) {
            GUIDE_TYPE_REPORT, GUIDE_TYPE_NOTICE, GUIDE_TYPE_ALBUM -> {
                pages.add(arrayOf(DrawableResourceIds.img_schedule_1,       StringResourceIds.new_post_guide_text1_1, StringResourceIds.new_post_guide_text1_2))
                pages.add(arrayOf(DrawableResourceIds.img_schedule_2,       StringResourceIds.new_post_guide_text2_1, StringResourceIds.new_post_guide_text2_2))
                pages.add(arrayOf(DrawableResourceIds.img_newreport_1,   StringResourceIds.new_post_guide_text3_1, StringResourceIds.new_post_guide_text3_2))
                
            }
            GUIDE_TYPE_OPEN_BOARD -> {
                pages.add(arrayOf(DrawableResourceIds.img_open_board_guide_1,   StringResourceIds.open_board_new_guide_title1, StringResourceIds.open_board_new_guide_sub1))
                pages.add(arrayOf(DrawableResourceIds.img_open_board_guide_2,   StringResourceIds.open_board_new_guide_title2, StringResourceIds.open_board_new_guide_sub2))
                pages.add(arrayOf(DrawableResourceIds.img_open_board_guide_3,   StringResourceIds.open_board_new_guide_title3, StringResourceIds.open_board_new_guide_sub3))
            }
            GUIDE_TYPE_ELECTRIC_ATTENDANCE_GUIDE_POPUP -> {
                pages.add(arrayOf(DrawableResourceIds.auto_attd_guide_popup_img1,   StringResourceIds.auto_attd_guide_popup_header1, StringResourceIds.auto_attd_guide_popup_description1))
                pages.add(arrayOf(DrawableResourceIds.auto_attd_guide_popup_img2,   StringResourceIds.auto_attd_guide_popup_header2, StringResourceIds.auto_attd_guide_popup_description2))
                pages.add(arrayOf(DrawableResourceIds.auto_attd_guide_popup_img3,   StringResourceIds.auto_attd_guide_popup_header3, StringResourceIds.auto_attd_guide_popup_description3))
            }
        }
        
        val dialog = PagedGuideDialog(context, pages, completion, cancelable = cancelable)
        dialog.show()
    }
}
