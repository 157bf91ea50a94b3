/*
 * Closes the activity's progress display and returns false, ignoring the Boolean it receives.
 */
package com.dradalia.talsaro.presentation.notice

/** Закрывает прогресс и возвращает false. */
class NoticeWriteActivityOnCreateClosure1x1(private val activity: NoticeWriteActivity) : suspend (Boolean) -> Boolean {
    override suspend fun invoke(@Suppress("UNUSED_PARAMETER") ignored: Boolean): Boolean {
        activity.closeProgress()
        return false

    }
}
