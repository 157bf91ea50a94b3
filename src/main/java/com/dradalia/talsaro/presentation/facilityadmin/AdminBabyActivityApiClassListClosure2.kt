/*
 * Suspend callback that marks request status 2100 done on the activity only when includeList is
 * true, and always returns true.
 */
package com.dradalia.talsaro.presentation.facilityadmin

internal class AdminBabyActivityApiClassListClosure2(
    private val activity: AdminBabyActivity,
) : suspend (Boolean) -> Boolean {
    override suspend fun invoke(includeList: Boolean): Boolean {
        if (includeList) {
            activity.mRequestStatus?.setDone(2100)
        }
        return true
    }
}
