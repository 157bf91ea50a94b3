/*
 * Reacts to check changes on the poll screen, chosen by kind. Kind 0 is the comment switch, and
 * any other kind only refreshes the end-date view through the activity.
 */
package com.dradalia.talsaro.poll

import android.view.View
import android.widget.CompoundButton
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.widget.button.SwitchStatus

/** PollWriteActivity의 체크 변경 리스너들을 하나의 클래스로 통합 */
class PollWriteCheckedListener(
    private val activity: PollWriteActivity,
    private val kind: Int,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val act = activity
        when (kind) {
            0 -> {
                // The flag is cleared before the tip dialog is built, so later toggles skip the
                // tip until the flag is set again.
                if (act.isCommentSubShown) {
                    act.isCommentSubShown = false
                    val dialog = ConfirmDialogBuilder()
                        .with(act)
                        .title(StringResourceIds.comment_option_tip_title)
                        .content(StringResourceIds.comment_option_tip_message)
                    dialog.confirm(StringResourceIds.confirm).build().show()
                }
                // The hint text is hidden on every toggle, and the custom switch shows ON or OFF
                // to match isChecked.
                act.binding.includedPollBottomLayout.txtCommentSub.visibility = View.GONE
                val status = if (isChecked) SwitchStatus.Status.ON else SwitchStatus.Status.OFF
                act.binding.includedPollBottomLayout.switchComment.status = status
            }
            else -> act.updateEndDateView()
        }
    }
}
