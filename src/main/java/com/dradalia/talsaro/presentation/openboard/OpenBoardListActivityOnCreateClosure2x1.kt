/*
 * Coroutine body run at screen creation: it fetches the class list through the repository first,
 * then requests the open-board list. The repository must be a ClassRepositoryImpl.
 */
package com.dradalia.talsaro.presentation.openboard

import com.talsaro.data.repository.ClassRepositoryImpl
import kotlinx.coroutines.CoroutineScope

internal class OpenBoardListActivityOnCreateClosure2x1(
    private val activity: OpenBoardListActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (activity.classRepository as ClassRepositoryImpl).fetchClassList()
        activity.apiOpenBoardList()
    }
}
