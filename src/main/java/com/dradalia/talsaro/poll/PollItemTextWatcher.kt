/*
 * Keeps each poll option's text in the activity's adapter in step with its edit field; after every
 * edit it reads the item at the holder's current layout position.
 */
package com.dradalia.talsaro.poll

import android.text.Editable
import android.text.TextWatcher
import com.talsaro.data.model.survey.PollItem

internal class PollItemTextWatcher(val activity: PollWriteActivity, val holder: PollItemViewHolder2) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        val pollAdapter = activity.pollAdapter
        val position: Int = holder.layoutPosition
        val pollNotice = activity.pollAdapter.get(holder.layoutPosition)

        // The stored item is not changed here; a copy carrying the new text is handed to replace.
        val cloned = pollNotice!!.clone() as PollItem

        cloned.text = s.toString()

        pollAdapter.replace(position, cloned)
    }
}
