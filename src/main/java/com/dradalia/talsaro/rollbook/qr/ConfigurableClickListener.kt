/*
 * One click listener class serves four kinds of click, chosen by the kind constant. Target and
 * extra are cast per kind, so each construction must pass the pairing its branch expects, or the
 * click throws ClassCastException.
 */
package com.dradalia.talsaro.rollbook.qr

import analytics.GoogleAnalyticsTracker
import android.app.AlertDialog
import android.app.Dialog
import android.view.View
import com.dradalia.talsaro.presentation.popup.CompletionCallback

class ConfigurableClickListener(
    private val kind: Int,
    private val target: Any,
    private val extra: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            TYPE_ATTENDANCE_MENU -> {
                // The position is read at click time, so it reflects the row's current place in
                // the adapter, not where it was when bound.
                val position = (extra as AttendanceMenuViewHolder).bindingAdapterPosition
                (target as ((Int) -> Unit)).invoke(position)
            }
            // The callback is told of the cancel before the dialog is dismissed.
            TYPE_CANCEL_AND_DISMISS -> {
                (target as CompletionCallback).onCancelled(true)
                val dialog: Dialog = extra as AlertDialog
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
            TYPE_SELECT_TIME -> {
                val position = (extra as RollbookItemViewHolder2).bindingAdapterPosition
                val adapter = target as RollbookTimeSettingAdapter
                adapter.selectedPosition = position
                // A full refresh lets every row rebind, clearing the old checkmark and drawing the
                // new one.
                adapter.notifyDataSetChanged()
            }
            TYPE_DISMISS_ALERT -> {
                // Once the activity is finishing, nothing happens: the event is not logged and the
                // dialog is left alone.
                if (!(target as RollBookDetailActivity).isFinishing) {
                    GoogleAnalyticsTracker.trackEvent("popup", "cancel", "attendanceWrite|import")
                    (extra as AlertDialog).dismiss()
                }
            }
        }
    }

    companion object {
        const val TYPE_DISMISS_ALERT = 1
        const val TYPE_CANCEL_AND_DISMISS = 2
        const val TYPE_SELECT_TIME = 3
        const val TYPE_ATTENDANCE_MENU = 0
    }

}
