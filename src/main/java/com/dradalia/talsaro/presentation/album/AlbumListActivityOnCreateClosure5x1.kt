/*
 * Runs two repository loads one after another in a coroutine: it fetches the class list, and only
 * once that call returns does it request the enrollment list.
 */
package com.dradalia.talsaro.presentation.album

import com.talsaro.data.repository.ClassRepositoryImpl
import com.talsaro.data.repository.EnrollmentRepositoryImpl
import kotlinx.coroutines.CoroutineScope

/** Loads the class list and then the enrollment list. */
internal class AlbumListActivityOnCreateClosure5x1(
    private val activity: AlbumListActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (activity.classRepository as ClassRepositoryImpl).fetchClassList()
        (activity.enrollmentRepository as EnrollmentRepositoryImpl).getEnrollmentList()
    }
}
