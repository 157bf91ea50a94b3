/*
 * Sends an analytics event when the folder list is empty, then reports the read permission. The
 * event label joins the OS level, app version, user id and the total count of videos or images.
 * The label is "TotalVideosInPhone" in video mode and "TotalImagesInPhone" otherwise.
 */
package com.dradalia.talsaro.presentation

import android.os.Build
import com.talsaro.data.repository.MemberInfoRepositoryImpl
import com.dradalia.talsaro.MyApp
import analytics.GoogleAnalyticsTracker

internal class ReportEmptyFolderTask(private val activity: GalleryDirectoryActivity) {
    fun run() {
        if (activity.folderListAdapter.isEmpty()) {
            // This cast throws if memberInfoRepository is some other implementation.
            val memberInfo = activity.memberInfoRepository as MemberInfoRepositoryImpl
            GoogleAnalyticsTracker.trackEvent(
                "Exception",
                "File Explorer: Folder count is zero",
                java.lang.StringBuilder()
                    .append("OsVersion:")
                    .append(Build.VERSION.SDK_INT)
                    .append("| AppVer:")
                    .append(MyApp.Companion.getMVersionName())
                    .append("| User Id:")
                    .append(memberInfo.getUserId())
                    .append(" ")
                    .append(
                        if (activity.isVideoMode) "TotalVideosInPhone" else "TotalImagesInPhone",
                    )
                    .append(":")
                    .append(activity.folderListAdapter.getContentTotalCount())
                    .toString(),
            )
        }
        // Runs whether or not the list was empty.
        activity.reportReadSomethingPermission()
    }
}
