package com.dradalia.talsaro.presentation.notice

import kotlinx.coroutines.CoroutineScope

/** Запрашивает детей класса при открытии экрана. */
class NoticeWriteActivityOnCreateClosure2(private val activity: NoticeWriteActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A missing "lorsalio" extra defaults to true, so the class is ignored unless the
        // caller passes false explicitly.
        val ignoreClass = activity.intent.getBooleanExtra("lorsalio", true)
        activity.requestClassChildUseCase.request(ignoreClass) {}
    }
}
