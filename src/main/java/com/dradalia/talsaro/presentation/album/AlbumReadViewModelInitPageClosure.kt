/*
 * Coroutine body for starting the page. It marks loading as started, awaits the enrollment list
 * through the concrete repository, then marks loading as completed.
 */
package com.dradalia.talsaro.presentation.album

import com.talsaro.data.repository.EnrollmentRepositoryImpl
import kotlinx.coroutines.CoroutineScope

internal class AlbumReadViewModelInitPageClosure(
    private val model: AlbumReadViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.loadingStart(-1)
        (model.enrollmentRepository as EnrollmentRepositoryImpl).getEnrollmentList()
        // Runs only if getEnrollmentList returns without throwing.
        model.loadingCompleted(true)
    }
}
