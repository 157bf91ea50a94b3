/*
 * Fetches the class list through the activity's repository; the cast throws ClassCastException
 * unless that repository is a ClassRepositoryImpl.
 */
package com.dradalia.talsaro.presentation.openboard

import com.talsaro.data.repository.ClassRepositoryImpl

internal class ClassListFetcher(private val activity: OpenBoardWriteActivity) {
    suspend fun fetch() {
        (activity.classRepository as ClassRepositoryImpl).fetchClassList()
    }
}
