/*
 * Shows one poll row with its title and a poll type label, and handles a tap that picks the poll
 * for the calling screen. When the launching intent sets remainContents, the tap opens a
 * confirmation dialog and hands this holder to CallingPollListConfirmListener. Otherwise it
 * returns the poll id as RESULT_OK and finishes the activity. The id is looked up through the
 * activity's callingVoteAdapter using the holder's current adapter position.
 */
package com.dradalia.talsaro.poll

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.data.model.notice.NoticeModel
import com.dradalia.talsaro.StringResourceIds
import app.databinding.RecentVoteBinding
import android.app.Activity
import android.content.Intent
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder

class PollViewHolder(activity: CallingPollListActivity, itemView: View) : RecyclerView.ViewHolder(itemView) {

    @JvmField
    val binding = RecentVoteBinding.bind(itemView)

    init {
        binding.rootView.setOnClickListener {
            // The flag is read from the activity's intent at click time and defaults to false when
            // the extra is absent.
            val hasContents = activity.intent.getBooleanExtra("remainContents", false)
            if (hasContents) {
                ConfirmDialogBuilder()
                    .with(activity)
                    .title(StringResourceIds.checking_poll)
                    .content(StringResourceIds.there_are_remain_contents)
                    .cancel(StringResourceIds.cancel)
                    .confirm(StringResourceIds.confirm_ok)
                    .onConfirmed(CallingPollListConfirmListener(activity, this))
                    .build()
                    .show()
            } else {
                val intent = Intent().apply {
                    // If the holder is no longer bound or callingVoteAdapter is null, model is
                    // null and the noticeModelId extra carries null.
                    val model = bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { activity.callingVoteAdapter?.getNoticeModel(it) }
                    putExtra("noticeModelId", model?.id)
                }
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }
    }

    fun onBindViewHolder(noticeModel: NoticeModel?, position: Int) {
        // A null model or a negative position returns early, so the views keep whatever text they
        // held before.
        if (noticeModel == null || position < 0 ) {
            return
        }
        with(binding) {
            lblTitle.text = noticeModel.title

            val type = noticeModel.survey?.poll?.type
            // Maps the survey's poll type to a label. For example, "rating" shows the satisfaction
            // string. A missing survey or poll, or an unknown type, shows an empty label.
            lblType.text = when (type) {
                "text" -> {
                    lblType.resources.getString(StringResourceIds.multichoose)
                }
                "date" -> {
                    lblType.resources.getString(StringResourceIds.date)
                }
                "rating" -> {
                    lblType.resources.getString(StringResourceIds.satisfaction)
                }
                else -> {
                    ""
                }
            }
        }
    }
}
