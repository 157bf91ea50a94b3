/*
 * Builds the trailing add-item row of the poll editor. It hides every edit control and shows an
 * icon with a hint label, and clicks anywhere on its content area go to a PollWriteClickListener2.
 */
package com.dradalia.talsaro.poll

import android.view.View
import app.databinding.PollItemEditBinding
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds

class FooterHolder(val activity: PollWriteActivity, itemView: View) :
    PollItemViewHolder(itemView) {

    val binding = PollItemEditBinding.bind(itemView)

    init {
        // When the adapter already holds more than maxPollItemCount entries, building this holder
        // removes the last entry.
        if ( activity.pollAdapter.size() > activity.maxPollItemCount)
            activity.pollAdapter.items.removeAt(activity.pollAdapter.size() - 1)
        binding.layoutContent.setOnClickListener(PollWriteClickListener2(activity, 0))
    }

    fun onBindViewHolder(){
        binding.apply {

            pollItemIconView.setPollImageDrawable(activity.getCompatDrawable(DrawableResourceIds.vic_add_survey_item))
            edtContent.visibility = View.GONE
            btnDrag.visibility = View.GONE
            btnCancel.visibility = View.GONE
            btnThumbnail.visibility = View.GONE
            btnCancelThumbnail.visibility = View.GONE

            lblContent.visibility = View.VISIBLE
            lblContent.setHint(activity.getResources().getString(StringResourceIds.add_item_2))
        }
    }
}
