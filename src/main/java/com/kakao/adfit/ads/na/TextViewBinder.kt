/*
 * Sets the TextView's text from the content, or to an empty string when the content or its text is
 * null.
 */
package com.kakao.adfit.ads.na

import android.widget.TextView
import com.kakao.adfit.e.AdViewBinder

class TextViewBinder(
    view: TextView,
    content: NativeAd.TextContent?
) : AdViewBinder() {

    init {
        view.text = content?.text ?: ""
    }

    override fun g() {
        // do nothing.
    }
}
