/*
 * Wraps a View.OnClickListener as a ClickableSpan, forwarding each span click to it.
 */
package com.dradalia.talsaro.presentation

import android.text.style.ClickableSpan
import android.view.View

class ClickListenerSpan(
    var mListener: View.OnClickListener
): ClickableSpan() {
    override fun onClick(widget: View) {
        mListener.onClick(widget)
    }
}
