/*
 * Requests the class list as a suspend call through the activity's class repository, passing a
 * callback that always returns true, and ignores the given coroutine scope.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.talsaro.data.repository.ClassRepositoryImpl
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the class list of the current center.
 */
internal class AdminActivityApiClassListClosure(
    private val activity: AdminActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (activity.classRepository as ClassRepositoryImpl).fetchClassList { true }
    }
}
