/*
 * Finishes the all-info load by optionally refreshing the enrollment and class lists, optionally
 * fetching notifications, then requesting global settings.
 */
package com.talsaro.data.usecase

import com.talsaro.data.repository.ClassRepositoryImpl
import com.talsaro.data.repository.EnrollmentRepositoryImpl

internal suspend fun LoginUseCaseImpl.handleCenterAndBanner(
    isCenterInfo: Boolean,
    isBannerInfo: Boolean,
    completed: suspend (Int) -> Unit,
    code: Int
) {
    if (isCenterInfo) {
        (enrollmentRepository as EnrollmentRepositoryImpl).getEnrollmentList()
        (classRepository as ClassRepositoryImpl).fetchClassList()
    }

    if (isBannerInfo) {
        if (isNeedUpdateNotification()) apiNotification()
    }

    // This runs whatever the flags are, so completed and code always reach the settings step.
    apiGlobalSetting(LoginUseCaseImplGetAllInfoClosure2x3x1(completed, code))
}
