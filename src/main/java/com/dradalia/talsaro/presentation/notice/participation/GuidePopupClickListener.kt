/*
 * Handles a click on the non-participation list screen. It first logs an analytics report and then
 * shows a confirm dialog. The dialog's confirm button uses PopupActionHandler with action 2, which
 * falls into that handler's default branch and logs a second report.
 */
package com.dradalia.talsaro.presentation.notice.participation

import android.view.View
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.FirebaseReport
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder

class GuidePopupClickListener(
    private val fragment: NonParticipationListFragment,
): View.OnClickListener {

    override fun onClick(view: View?) {
        (fragment.activity as ParticipationActivity).report(
            FirebaseReport(
                "survey",
                "click",
                "guidePopup"
            )
        )

        ConfirmDialogBuilder()
            .with(fragment.requireActivity())
            .title(StringResourceIds.popup_non_participant_member_title)
            .content(StringResourceIds.popup_non_participant_member_desc)
            .confirm(StringResourceIds.confirm, PopupActionHandler(fragment, 2))
            .build()
            .show()
    }
}
