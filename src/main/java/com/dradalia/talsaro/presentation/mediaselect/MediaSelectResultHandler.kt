/*
 * Handles a launched picker's result. No data finishes with code 502 and no intent. Otherwise the
 * "fileInfoList" bundles become a video result in video mode; photos pass through the Wi-Fi size
 * check before MenuActionFunction(1, activity, extras) runs.
 */
package com.dradalia.talsaro.presentation.mediaselect

import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.main.menuiconview.MenuActionFunction
import com.dradalia.talsaro.presentation.popup.WifiAlertDialog
import com.dradalia.talsaro.presentation.popup.WifiAlertHelper

class MediaSelectResultHandler(
    private val activity: MediaSelectActivity,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.data == null) {
            activity.setResult(502, null)
            activity.finish()
        } else {
            // A missing list does nothing, so the screen stays open.
            result.data?.getParcelableArrayListExtra<Bundle>("fileInfoList")?.also { extras ->
                val totalSize = extras.sumOf { it.getInt("size") }
                if (activity.viewModel.isVideoMode.value) {
                    activity.viewModel.setVideoResult(extras)
                } else {
                    WifiAlertHelper.showIfNecessary(
                        activity,
                        activity.getString(R.string.wifi_alert_sub_title),
                        totalSize.toDouble(),
                        R.string.upload,
                        { MenuActionFunction(1, activity, extras)() },
                    )
                }
            }
        }
    }
}
