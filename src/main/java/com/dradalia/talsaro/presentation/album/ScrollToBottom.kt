/*
 * Runnable that scrolls the activity's scroll layout fully down to its bottom.
 */
package com.dradalia.talsaro.presentation.album

import android.widget.ScrollView

class ScrollToBottom(private val activity: AlbumWriteActivity): Runnable{
    override fun run() {
        activity.binding.layoutScroll.fullScroll(ScrollView.FOCUS_DOWN)
    }
}
