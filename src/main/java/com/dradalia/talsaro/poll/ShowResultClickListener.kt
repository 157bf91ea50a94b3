/*
 * Handles a pick in the result-visibility dialog. It closes the dialog and shows resultLabels at
 * index which in the bottom layout.
 */
package com.dradalia.talsaro.poll

import android.content.DialogInterface

class ShowResultClickListener(private val activity: PollWriteActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        val act = activity
        dialog.dismiss()
        val selectedOption = act.resultLabels[which]
        act.binding.includedPollBottomLayout.lblWayToShowResult.text = selectedOption
    }
}
