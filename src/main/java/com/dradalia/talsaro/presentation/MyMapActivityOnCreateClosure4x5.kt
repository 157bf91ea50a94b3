package com.dradalia.talsaro.presentation

import android.Manifest
import analytics.GoogleAnalyticsTracker
import com.talsaro.data.repository.CurrentUserHolder
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.util.PermissionUtil
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that asks for fine location permission and routes the user's answer to the agree
 * or disagree handlers below.
 */
internal class MyMapActivityOnCreateClosure4x5(
    private val activity: MyMapActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PermissionUtil.requestPermission(
            activity,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            activity.getString(StringResourceIds.require_permission_location),
            deniedMessage = activity.getString(StringResourceIds.need_permission_location),
            onDenied = { activity.onLocationDisagreed() },
            onGranted = { activity.onLocationAgreed() },
            deniedSetting = activity.getString(StringResourceIds.check_problem_btn_appinfo_talsaro),
        )
    }
}

/**
 * Denial is logged to analytics, stored as LBS disagreement, then the agreement state is applied
 * before the location is refreshed.
 */
private fun MyMapActivity.onLocationDisagreed() {
    GoogleAnalyticsTracker.trackEvent("popup", "disagree", (if (isCalendar) "scheduleMap" else "weatherMap") + "|currentLocation|mb_1:" + CurrentUserHolder.whoAmI())
    pref.setAgreementLBS(false)
    applyLocationAgreement()
    refreshMyLocation()
}

/**
 * The grant is stored as LBS agreement, then the agreement state is applied and the location
 * refreshed (the screen reads the device's position through LocationManager, so no location
 * client needs to exist first).
 */
private fun MyMapActivity.onLocationAgreed() {
    pref.setAgreementLBS(true)
    applyLocationAgreement()
    refreshMyLocation()
}
