/*
 * Binds a text poll choice that shows its content in a label and its 1-based number in an icon
 * view. Taps on the label and the cancel button go to PollWriteClickListener with codes 0 and 1.
 * The drag handle reuses the base touchListener, and updateNumber refreshes the number after a
 * swap.
 */
package com.dradalia.talsaro.poll

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.DragListener
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.widget.PollItemIconView
import app.databinding.PollItemEditBinding
import util.StringHelper

class PollItemHolder(val activity: PollWriteActivity, itemView: View, c: DragListener?) : PollItemViewHolder(itemView), PollItemNumberListener {
    val binding: PollItemEditBinding = PollItemEditBinding.bind(itemView)

    init {
        binding.lblContent.setOnClickListener(PollWriteClickListener(activity, this, 0))
        binding.btnDrag.setOnTouchListener(touchListener)
        // A null listener throws here, since the base touch listener needs it.
        dragStartListener = c!!
        binding.btnCancel.setOnClickListener(PollWriteClickListener(activity, this, 1))
    }

    fun onBindViewHolder(holder: PollItemViewHolder) {
        val pos = holder.layoutPosition.takeIf { it != RecyclerView.NO_POSITION } ?: return
        val e = binding
        val f = activity
        // Resets every toggled view first so a recycled holder keeps no state from its last entry.
        e.edtContent.visibility = View.GONE
        e.lblContent.visibility = View.VISIBLE

        e.lblContent.text = f.pollAdapter.getContent(pos)
        e.btnCancel.visibility = View.GONE
        e.btnThumbnail.visibility = View.GONE
        e.btnCancelThumbnail.visibility = View.GONE
        e.pollItemIconView.setPollNum(pos + 1)
        // Cancel shows only when the choice has text.
        if (StringHelper.isNotNull(f.pollAdapter.getContent(pos))) {
            e.lblContent.text = f.pollAdapter.getContent(pos)
            e.btnCancel.visibility = View.VISIBLE
        }
        if (!f.isNewPost) {
            val n = f.notice
            // An existing post whose poll has started is read-only: the label is grayed and
            // disabled, and drag and cancel are hidden.
            if (n?.isStartedPoll == true) {
                e.lblContent.setTextColor(f.getCompatColor(ResourceIds2.gray_6_5))
                e.lblContent.keyListener = null
                e.lblContent.isEnabled = false
                e.btnDrag.visibility = View.GONE
                e.btnCancel.visibility = View.GONE
            }
        }
    }

    override fun updateNumber(number: Int) {
        binding.pollItemIconView.setPollNum(number)
    }
}
