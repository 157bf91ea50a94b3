/*
 * Data-binding adapters that set a TextView's text to one of two string resources, based on a
 * nullable Boolean.
 */
package com.dradalia.talsaro.notice.search

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.talsaro.common.ext.ViewUtils.getString
import com.dradalia.talsaro.StringResourceIds

object SearchNoticeBindingAdapter {
    @JvmStatic
    @BindingAdapter("SearchNoticeActivityBindingAdapter_saveOnOff")
    fun emptyVisibleContents(textView: TextView, saveOnOff: Boolean?) {
        // A true value picks the recent-empty message, and false or null picks the recent-off
        // message.
        textView.text =
            if (saveOnOff == true) {
                getString(StringResourceIds.search_notice_recent_empty)
            } else {
                getString(StringResourceIds.search_notice_recent_off_contents)
            }
    }

    @JvmStatic
    @BindingAdapter("SearchNoticeActivityBindingAdapter_recentSaveContents")
    fun recentSaveContents(textView: TextView, resultText: Boolean?) {
        // A true value picks search_notice_save_off_contents, and false or null picks
        // search_notice_save_on_contents.
        textView.text =
            if (resultText == true) {
                getString(StringResourceIds.search_notice_save_off_contents)
            } else {
                getString(StringResourceIds.search_notice_save_on_contents)
            }
    }
}
