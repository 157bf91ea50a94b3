/*
 * One click listener class serves three different views, choosing its behaviour from action and
 * casting target and payload to the types that action needs. A target or payload of the wrong type
 * for the action throws a ClassCastException when the view is clicked.
 */
package com.dradalia.talsaro.presentation.notice

import analytics.GoogleAnalyticsTracker
import android.app.AlertDialog
import android.view.View
import app.databinding.ClassItemBinding2
import app.databinding.NoticeCommentBinding

class NoticeClickListener2(
    @JvmField val action: Int,
    @JvmField val target: Any,
    @JvmField val payload: Any,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // For action 0, target must be a NoticeReadFragment and payload an AlertDialog.
                // Nothing happens while the host activity is finishing.
                if ((target as NoticeReadFragment).requireActivity().isFinishing) return
                (payload as AlertDialog).dismiss()
                GoogleAnalyticsTracker.trackEvent("popup", "ok", "survey")
            }

            // Action 1 passes the comment's text as a String to the target function.
            1 -> (target as (String) -> Unit)((payload as NoticeCommentBinding).tvContent.text.toString())
            else -> {
                // Every other action value treats target as a NoticeWriteActivity. In centerNotice
                // mode a click leaves that mode and empties both selection lists.
                if ((target as NoticeWriteActivity).centerNotice) {
                    target.centerNotice = false
                    target.selectedClassNames.clear()
                    target.selectedClassIds.clear()
                    target.updateUISelectClassesLayout(true)
                } else {
                    // Names and ids are parallel lists, so the index found by name also removes
                    // the matching id. For example, names [A, B] and ids [7, 9]: clicking B
                    // removes index 1 from both lists.
                    val position = target.selectedClassNames.indexOf((payload as ClassItemBinding2).lblClassName.text.toString())
                    if (target.isNewPost && position != -1 && position < target.selectedClassNames.size) {
                        target.selectedClassNames.removeAt(position)
                        target.selectedClassIds.removeAt(position)
                        
                        if (target.selectedClassIds.isEmpty()) target.updateUISelectClassesLayout(true)
                    }
                }
                
                // The adapter is refreshed in both branches, even when nothing was removed.
                target.classAdapter.notifyDataSetChanged()
            }
        }
    }
}
