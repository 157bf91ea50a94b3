/*
 * Scrolls the editor's layoutScroll view to its bottom when it runs.
 */
package com.dradalia.talsaro.presentation.notice

/** Прокручивает редактор до конца вниз. */
class NoticeWriteScrollTask(val activity: NoticeWriteActivity) : Runnable {
    override fun run() {
        activity.binding.layoutScroll.fullScroll(android.view.View.FOCUS_DOWN)
    }
}
