package com.dradalia.talsaro.poll

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.data.model.notice.NoticeModel
import com.dradalia.talsaro.StringResourceIds as StringRes
import app.databinding.RecentVoteBinding
import click.TypedClickListener

class PollViewHolder(activity: CallingPollListActivity, itemView: View) : RecyclerView.ViewHolder(itemView) {

    @JvmField
    val binding = RecentVoteBinding.bind(itemView)

    init {
        // Clicks on the row go through a typed listener with id 27, passing this holder.
        binding.rootView.setOnClickListener(TypedClickListener(27, activity, this))
    }

    fun onBindViewHolder(noticeModel: NoticeModel?, position: Int) {
        // A null model or negative position leaves the row unchanged.
        if (noticeModel == null || position < 0 ) {
            return
        }
        with(binding) {
            lblTitle.text = noticeModel.title

            val type = noticeModel.survey?.poll?.type
            // Poll types other than text, date and rating, or a missing poll, show an empty label.
            lblType.text = when (type) {
                "text" -> {
                    lblType.resources.getString(StringRes.multichoose)
                }
                "date" -> {
                    lblType.resources.getString(StringRes.date)
                }
                "rating" -> {
                    lblType.resources.getString(StringRes.satisfaction)
                }
                else -> {
                    ""
                }
            }
        }
    }
}
