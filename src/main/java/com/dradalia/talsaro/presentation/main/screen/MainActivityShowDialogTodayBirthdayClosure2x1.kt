/*
 * Runs as a suspend block the share action of the birthday dialog: after the same SDK-dependent
 * storage permission request, the granted callback records an analytics event, logs, and opens a
 * system chooser to send the captured image.
 */
package com.dradalia.talsaro.presentation.main.screen

import android.Manifest
import android.content.Intent
import android.os.Build
import analytics.GoogleAnalyticsTracker
import com.talsaro.common.ext.ViewUtils
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.GoodbyeTeacherDialog
import com.dradalia.talsaro.util.PermissionUtil
import kotlinx.coroutines.CoroutineScope
import logging.LazyLogFacade

private fun negativeLogTag(): String = "showDialogTodayBirthday, onNegativeClick"

internal class MainActivityShowDialogTodayBirthdayClosure2x1(
    private val activity: MainActivity,
    private val dialog: GoodbyeTeacherDialog,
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
                GoogleAnalyticsTracker.trackEvent("popup", "share", "main|birthAd|dday")
                LazyLogFacade.i(activity.TAG) { negativeLogTag() }

                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "image/*"
                shareIntent.putExtra(Intent.EXTRA_STREAM, dialog.captureImageUriWithWordMark())

                activity.startActivity(Intent.createChooser(shareIntent, activity.getString(StringResourceIds.share_photo)))
            }
        )
    }
}
