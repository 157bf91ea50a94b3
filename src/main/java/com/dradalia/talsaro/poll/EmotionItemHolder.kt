/*
 * Shows one fixed emotion choice as a read-only poll row. The constructor tints the label and
 * attaches a click listener. Each bind hides the edit, drag, cancel and thumbnail controls, then
 * fills the label and icon from the activity's emotionStrings and emotions lists at that position.
 */
package com.dradalia.talsaro.poll

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PollItemEditBinding
import com.dradalia.talsaro.ResourceIds2

class EmotionItemHolder(val activity: PollWriteActivity, itemView: View) :
    PollItemViewHolder(itemView) {

    val binding = PollItemEditBinding.bind(itemView)

    init {
        binding.lblContent.setTextColor(activity.getCompatColor(ResourceIds2.gray_6_5))

        binding.lblContent.setOnClickListener(PollWriteClickListener2(activity, 14))
    }

    fun onBindViewHolder(holder: PollItemViewHolder) {
        val position = holder.layoutPosition
        // A holder that is detached from the layout reports NO_POSITION, which would be an invalid
        // index into both lists.
        if (position == RecyclerView.NO_POSITION) return
        binding.apply {

            edtContent.visibility = View.GONE
            lblContent.visibility = View.VISIBLE
            btnDrag.visibility = View.GONE
            btnCancel.visibility = View.GONE
            btnThumbnail.visibility = View.GONE
            btnCancelThumbnail.visibility = View.GONE

            // Both lists share this index, so their entries must line up.
            lblContent.text = activity.emotionStrings[position]
            pollItemIconView.setPollImageDrawable(activity.emotions[position])

            if (!activity.isNewPost &&
                activity.notice
                    ?.isStartedPoll() == true
            ) {
                edtContent.setTextColor(activity.getCompatColor(ResourceIds2.gray_6_5))
                edtContent.setKeyListener(null)
                edtContent.setEnabled(false)
            }
        }
    }
}
