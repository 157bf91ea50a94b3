/*
 * Handles taps on the rows of the post-options bottom sheet. The action value selects edit, pin
 * setting, alarm, folder selection or delete. Each branch starts its work through the fragment's
 * view model or result launcher, dismisses the sheet, and then logs a more-action click against
 * the page from getTiaraPage.
 */
package com.dradalia.talsaro.presentation.notice

import analytics.GoogleAnalyticsTracker
import android.content.Intent
import android.view.View
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.folder.select.FolderSelectActivity
import com.dradalia.talsaro.presentation.core.LifecycleBottomSheetDialog

class NoticeReadMoreOptionListener(
    @JvmField val fragment: NoticeReadFragment,
    @JvmField val dialog: LifecycleBottomSheetDialog,
    @JvmField val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val dialog = dialog
        val fragment = fragment
        when (action) {
            0 -> {
                // The callback runs NoticeReadCallback1 action 4, so the Boolean passed back by
                // the view model decides which edit event is logged.
                fragment.viewModel.onClickPostMoreOptionEdit { NoticeReadCallback1(fragment, 4)(it) }
                dialog.dismiss()
                GoogleAnalyticsTracker.trackEvent(fragment.getTiaraPage(), "click", "moreAction|edit")
            }

            1 -> {
                fragment.viewModel.apiNoticeReadForPinNoticeSetting()
                dialog.dismiss()
                GoogleAnalyticsTracker.trackEvent(fragment.getTiaraPage(), "click", "moreAction|settingtIN")
            }

            2 -> {
                fragment.viewModel.onClickMoreSendAlarm()
                dialog.dismiss()
                GoogleAnalyticsTracker.trackEvent(fragment.getTiaraPage(), "click", "moreAction|alarm")
            }

            3 -> {
                val intent = Intent(fragment.requireContext(), FolderSelectActivity::class.java)
                // The folder picker receives the post's id under "wr_id". Its result comes back
                // through the fragment's writeResultLauncher.
                intent.putExtra("wr_id", fragment.viewModel.wrId)
                fragment.writeResultLauncher.launch(intent)
                dialog.dismiss()
                GoogleAnalyticsTracker.trackEvent(fragment.getTiaraPage(), "click", "moreAction|folder")
            }

            else -> {
                // The else branch covers 4 and any other value. The delete confirmation text is
                // read from resources and passed to the view model.
                fragment.viewModel.onClickPostMoreOptionDelete(fragment.getString(StringResourceIds.delete_cornfirm_msg))
                dialog.dismiss()
                GoogleAnalyticsTracker.trackEvent(fragment.getTiaraPage(), "click", "moreAction|delete")
            }
        }
    }
}
