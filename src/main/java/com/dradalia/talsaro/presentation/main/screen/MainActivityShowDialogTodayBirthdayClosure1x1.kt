/*
 * Runs as a suspend block the save action of the birthday dialog: it asks PermissionUtil for
 * storage access and, once granted, records an analytics event, logs, captures the dialog image
 * with its word mark, saves it to external storage and shows a toast for the result.
 */
package com.dradalia.talsaro.presentation.main.screen

import android.Manifest
import android.os.Build
import analytics.GoogleAnalyticsTracker
import com.talsaro.common.ext.ViewUtils
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.GoodbyeTeacherDialog
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.util.PermissionUtil
import kotlinx.coroutines.CoroutineScope
import logging.LazyLogFacade
import util.FileUtils

private fun positiveLogTag(): String = "showDialogTodayBirthday, onPositiveClick"

internal class MainActivityShowDialogTodayBirthdayClosure1x1(
    private val activity: MainActivity,
    private val dialog: GoodbyeTeacherDialog,
    private val name: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PermissionUtil.requestPermission(
            activity,
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                arrayOf()
            } else {
                listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE).toTypedArray()
            },
            ViewUtils.getString(StringResourceIds.require_permission_child_birthday_image_download),
            onGranted = {
                GoogleAnalyticsTracker.trackEvent("popup", "download", "main|birthAd|dday")
                LazyLogFacade.i(activity.TAG) { positiveLogTag() }

                val result = FileUtils.saveFileToExternalStorage(activity, dialog.captureImageWithWordMark(), "birthday_" + name + "_" + System.currentTimeMillis())
                ToastPopup.show(activity, if (result) StringResourceIds.saved else StringResourceIds.error_occurred)
            }
        )
    }
}
