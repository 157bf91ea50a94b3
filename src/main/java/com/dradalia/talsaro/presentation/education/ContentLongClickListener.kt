/*
 * Forwards a long press on a text view to the holder's onLongClickContent function with the view's
 * text, and returns that result as the handled flag.
 */
package com.dradalia.talsaro.presentation.education

import android.view.View
import android.widget.TextView

class ContentLongClickListener(val holder: ReadContentViewHolder) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        val block = this@ContentLongClickListener.holder
        return block.onLongClickContent((v as TextView).text.toString()) as Boolean
    }


}
