/*
 * Predicate over API failures that returns false for every kind value.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement

import com.talsaro.data.network.retrofit.ApiFailure

class RetryPredicate(private val kind: Int) : (ApiFailure) -> Boolean {
    override fun invoke(p1: ApiFailure): Boolean {
        return when (kind) {
            0 -> false
            else -> false
        }
    }
}
